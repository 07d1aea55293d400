/*
 * Plugin entry point. On enable it first makes sure the config file exists, then logs a colored
 * startup message and the version from the plugin description. Last, it registers five event
 * listeners, each given this plugin instance.
 */
package me.velmeTix.main;

import java.io.File;

import me.velmeTix.Events.onChat;
import me.velmeTix.Events.onCommand;
import me.velmeTix.Events.onJoin;
import me.velmeTix.Events.onLeave;
import me.velmeTix.Events.onPlayerSpawnLocation;
import me.velmeTix.File.FileEnable;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleLog extends JavaPlugin {

	/**
	 * Public and static, with section-sign color codes (f for white, a for green), so console
	 * messages carry a colored tag.
	 */
	public static String prefix = "§f[§aSimpleLog§f] ";
	static File config = new File("plugins/SimpleLog/config.yml");
	/**
	 * This is loaded when the class initializes, before onEnable calls FileEnable.load, so on a
	 * first start it holds none of the defaults.
	 */
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);

	@Override
	public void onEnable() {
		// Runs before the listeners are registered, so the config file exists before any event is
		// handled.
		FileEnable.load();
		Bukkit.getConsoleSender().sendMessage(prefix + "§aEnable SimpleLog!");
		Bukkit.getConsoleSender().sendMessage(prefix + "§aVersion: §c" + this.getDescription().getVersion());

		Bukkit.getPluginManager().registerEvents(new onJoin(this), this);
		Bukkit.getPluginManager().registerEvents(new onLeave(this), this);
		Bukkit.getPluginManager().registerEvents(new onChat(this), this);
		Bukkit.getPluginManager().registerEvents(new onCommand(this), this);

		Bukkit.getPluginManager().registerEvents(new onPlayerSpawnLocation(this), this);

	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§cDisable SimpleLog!");
	}

}
