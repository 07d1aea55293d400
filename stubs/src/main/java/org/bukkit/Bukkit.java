// Stand-in for the server API and a stand-in server. Started in a folder, it enables each plug-in
// jar in plugins/, turns each line of standard input into the events a server fires, and at the
// end of input disables the plug-ins:
//   join NAME WORLD X Y Z   chat NAME TEXT... (a command when TEXT starts with '/')   quit NAME
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

public final class Bukkit {

	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final PluginManager pluginManager = new PluginManager();

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The real Bukkit class has no entry point; here it runs the server loop, giving each jar a
	 * class loader whose parent is this one so plug-ins see these stub classes.
	 */
	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Bukkit.class.getClassLoader());
			String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
			plugin.onEnable();
			plugins.add(plugin);
		}
		Map<String, Player> players = new HashMap<>();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null;) {
			try {
				act(line.trim().split("\\s+", 3), players);
			} catch (IllegalArgumentException e) {
				console.sendMessage("Unknown action, skipped: " + line);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	private static void act(String[] word, Map<String, Player> players) {
		Player player = players.get(word.length > 1 ? word[1] : "");
		String[] at = word.length == 3 ? word[2].split("\\s+") : new String[0];
		if (word[0].equals("join") && at.length == 4) {
			Location spawn = new Location(new World(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]), Double.parseDouble(at[3]));
			player = new Player(word[1]);
			players.put(word[1], player);
			pluginManager.callEvent(new PlayerSpawnLocationEvent(player, spawn));
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (player != null && word[0].equals("chat") && word.length == 3) {
			pluginManager.callEvent(word[2].startsWith("/") ? new PlayerCommandPreprocessEvent(player, word[2]) : new PlayerChatEvent(player, word[2]));
		} else if (player != null && word[0].equals("quit") && word.length == 2) {
			pluginManager.callEvent(new PlayerQuitEvent(players.remove(word[1])));
		} else {
			throw new IllegalArgumentException(word[0]);
		}
	}
}
