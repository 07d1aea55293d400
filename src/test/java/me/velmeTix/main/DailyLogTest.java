/*
 * Enables the plug-in on a wiped folder after turning off file_name_player and Enable.Chat in its
 * config.yml. It then checks that events land in a file named for the current day, and that chat
 * writes no file. The player, spawn point and helpers come from SimpleLogTest.
 */
package me.velmeTix.main;

import static me.velmeTix.main.SimpleLogTest.alex;
import static me.velmeTix.main.SimpleLogTest.assertLogged;
import static me.velmeTix.main.SimpleLogTest.spawn;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.velmeTix.File.FileEnable;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

/** The plug-in on a config.yml edited before it loads: one log file per day, chat switched off. */
class DailyLogTest {

	/**
	 * Built once when the class loads: day and month as two digits and the year as four, joined by
	 * dashes, plus .yml. Both tests expect this name in each log folder.
	 */
	static final String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date()) + ".yml";

	@BeforeAll
	static void enable() throws IOException {
		SimpleLogTest.wipe();
		File config = new File("plugins/SimpleLog/config.yml");
		// Called before config.yml is read, so the two values below are set on whatever it leaves
		// there; loadConfiguration gives an empty configuration when the file is missing.
		FileEnable.load();
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
		cfg.set("Log.file_name_player", false);
		cfg.set("Enable.Chat", false);
		cfg.save(config);
		new SimpleLog().onEnable();
	}

	@Test
	void eachLogGoesToTheDaysFile() throws IOException {
		Bukkit.getPluginManager().callEvent(new PlayerSpawnLocationEvent(alex, spawn));
		Bukkit.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(alex, "/spawn"));
		Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(alex));
		assertLogged("PlayerJoinLocation", today, "Alex: World: world, X: 10, Y: 64, Z: -4");
		assertLogged("Command", today, "Alex made the Command '/spawn'!");
		assertLogged("Leave", today, "Alex has left the Server!");
	}

	@Test
	void chatSwitchedOffStillLogsJoinButNotChat() throws IOException {
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(alex));
		Bukkit.getPluginManager().callEvent(new PlayerChatEvent(alex, "hello there"));
		assertLogged("Join", today, "Alex has join the Server!");
		assertFalse(Files.exists(Path.of("plugins/SimpleLog/Log/Chat", today)));
	}
}
