/*
 * Keeps the plugin's YAML settings at a fixed path under the server's working directory. The
 * static fields read that file once, when the class is first used. load() then re-reads the file
 * if it exists, or fills in default switches, log settings and message templates and saves them.
 */
package me.velmeTix.File;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileEnable {
	static File config = new File("plugins/SimpleLog/config.yml");
	/**
	 * If the file is missing when the class initializes, this is an empty configuration, so the
	 * defaults below go into a fresh object.
	 */
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);

	// Loads the existing config, or writes the default values if none exists yet
	public static void load() {
		if (config.exists()) {
			try {
				// Each failure only prints a stack trace, so cfg keeps whatever values it already
				// held.
				cfg.load(config);
			} catch (FileNotFoundException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			} catch (InvalidConfigurationException e) {

				e.printStackTrace();
			}

		} else {
			cfg.set("Enable.Chat", true);
			cfg.set("Enable.Commands", true);
			cfg.set("Enable.Join", true);
			cfg.set("Enable.Leave", true);
			cfg.set("Enable.PlayerJoinLocation", true);
			cfg.set("Log.file_name_player", true);
			cfg.set("Log.file_path", "plugin/SimpleLog/Log/");
			cfg.set("Log.Date", "[dd.MM.yyyy | HH:mm:ss]");
			cfg.set("Language.Create", "%sl% &aCreate '%file%'");
			cfg.set("Language.Join", "%player% has join the Server!");
			cfg.set("Language.Leave", "%player% has left the Server!");
			cfg.set("Language.Command", "%player% made the Command '%cmd%'!");
			cfg.set("Language.Chat", "%player%: %message%");
			cfg.set("Language.PlayerJoinLocation", "%player%: World: %world%, X: %x%, Y: %y%, Z: %z%");

			try {
				// Writing the file means later calls take the load branch and keep any edits to
				// it.
				cfg.save(config);
			} catch (IOException e) {

				e.printStackTrace();
			}

		}
	}

}
