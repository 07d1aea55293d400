/*
 * Appends timestamped lines to log files for the listeners: create first ensures the file exists
 * through is_create, then writes one line prefixed with the current time formatted by the Log.Date
 * pattern from config.yml, while add writes the same line without that check. The config is read
 * once into static fields when the class loads.
 */
package me.velmeTix.API;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LogAPI {

	static File config = new File("plugins/SimpleLog/config.yml");
	/**
	 * Loaded once at class load, so later edits to config.yml are not seen by this field until the
	 * class is loaded again.
	 */
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	
	public static void create(String file_path, String message, boolean append) {
		
		is_create(file_path);
		
		Date date = new Date(System.currentTimeMillis());
		// With a Log.Date pattern such as [HH:mm:ss] plus a trailing space, a message becomes a
		// line like [14:05:09] text.
		SimpleDateFormat sdf = new SimpleDateFormat(cfg.getString("Log.Date"));
		
		String date_str = sdf.format(date);

		try {
			
			// With append true the line goes to the end of the file; with false the file is
			// replaced by this single line.
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file_path, append));
			bufferedWriter.write(date_str + message + "\n");
			bufferedWriter.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void is_create(String file_path) {
		
		File file = new File(file_path);
		
		if (!file.exists()) {
			
			FileConfiguration f_cfg = YamlConfiguration.loadConfiguration(file);
			f_cfg.addDefault(file_path, "0");
			
			Bukkit.getConsoleSender().sendMessage(cfg.getString("Language.Create").replace("&", "§").replace("%sl%", "§a[SimpleLog]§f").replace("%file%", file_path));
			
			try {
				f_cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void add(String file_path, String message, boolean append) {
		
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat sdf = new SimpleDateFormat(cfg.getString("Log.Date"));
		
		String date_str = sdf.format(date);

		try {
			
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file_path, append));
			bufferedWriter.write(date_str + message + "\n");
			bufferedWriter.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
