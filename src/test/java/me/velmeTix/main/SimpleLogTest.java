/*
 * Enables one plug-in on a wiped folder with its own default config.yml, captures standard output,
 * and fires single events through the stub plugin manager. Every test shares that plug-in, the
 * output buffer and the log files, so each test checks only the newest line of a file or searches
 * all the output so far. DailyLogTest reuses its static fixtures.
 */
package me.velmeTix.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import me.velmeTix.API.LogAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

/** The plug-in on the config.yml it writes itself: one log file per player. */
class SimpleLogTest {

	/**
	 * Matches the bracketed timestamp the plug-in puts before each line: two digits, dot, two
	 * digits, dot, four digits, a bar, then hours, minutes and seconds, as in the default Date
	 * pattern checked below.
	 */
	static final String TIME = "\\[\\d\\d\\.\\d\\d\\.\\d{4} \\| \\d\\d:\\d\\d:\\d\\d\\]";
	static final Player alex = new Player("Alex");
	/**
	 * Block coordinates floor to 10, 64 and -4; the negative z shows flooring, since truncation
	 * toward zero would give -3.
	 */
	static final Location spawn = new Location(new World("world"), 10.5, 64, -3.2);
	static final ByteArrayOutputStream console = new ByteArrayOutputStream();
	static SimpleLog plugin;

	@BeforeAll
	static void enable() throws IOException {
		wipe();
		// Redirected before onEnable so that the version line it prints is captured; autoflush
		// pushes each println into the buffer at once.
		System.setOut(new PrintStream(console, true, UTF_8));
		plugin = new SimpleLog();
		plugin.onEnable();
	}

	/** Removes what an earlier test class left in the working folder. */
	static void wipe() throws IOException {
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				// Reverse path order puts each entry before the folder that holds it, so every
				// folder is already empty when its delete runs.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
	}

	/** The last line of the log file is a timestamp followed by the text. */
	static void assertLogged(String folder, String file, String text) throws IOException {
		List<String> lines = Files.readAllLines(Path.of("plugins/SimpleLog/Log", folder, file));
		// assertLinesMatch tries the expected line as a regular expression when it is not equal,
		// so the text is quoted to match literally; only the last line is compared because other
		// tests may have appended earlier ones.
		assertLinesMatch(List.of(TIME + Pattern.quote(text)), lines.subList(lines.size() - 1, lines.size()));
	}

	@Test
	void enableWritesTheDefaultConfigAndPrintsTheVersion() throws IOException {
		String config = Files.readString(Path.of("plugins/SimpleLog/config.yml"));
		assertTrue(config.contains("file_name_player: true") && config.contains("Date: '[dd.MM.yyyy | HH:mm:ss]'"), config);
		assertTrue(console.toString(UTF_8).contains(SimpleLog.prefix + "§aVersion: §c1.0"));
	}

	@Test
	void joinIsLoggedInANewFile() throws IOException {
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(alex));
		assertLogged("Join", "Alex.yml", "Alex has join the Server!");
		assertTrue(console.toString(UTF_8).contains("§aCreate 'plugins/SimpleLog/Log/Join/Alex.yml'"));
	}

	@Test
	void joinLocationIsLoggedInFlooredBlocks() throws IOException {
		Bukkit.getPluginManager().callEvent(new PlayerSpawnLocationEvent(alex, spawn));
		assertLogged("PlayerJoinLocation", "Alex.yml", "Alex: World: world, X: 10, Y: 64, Z: -4");
	}

	@Test
	void chatIsLogged() throws IOException {
		Bukkit.getPluginManager().callEvent(new PlayerChatEvent(alex, "hello there"));
		assertLogged("Chat", "Alex.yml", "Alex: hello there");
	}

	@Test
	void commandIsLogged() throws IOException {
		Bukkit.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(alex, "/spawn"));
		assertLogged("Command", "Alex.yml", "Alex made the Command '/spawn'!");
	}

	@Test
	void quitIsLogged() throws IOException {
		Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(alex));
		assertLogged("Leave", "Alex.yml", "Alex has left the Server!");
	}

	@Test
	void disablePrintsItsLine() {
		plugin.onDisable();
		assertTrue(console.toString(UTF_8).contains(SimpleLog.prefix + "§cDisable SimpleLog!"));
	}

	@Test
	void addAppendsToAnExistingFile() throws IOException {
		Path file = Files.createDirectories(Path.of("plugins/SimpleLog/Log")).resolve("added.yml");
		Files.writeString(file, "first\n");
		LogAPI.add(file.toString(), "second", true);
		assertLinesMatch(List.of("first", TIME + "second"), Files.readAllLines(file));
	}
}
