/*
 * Logs where each player is placed when joining, if Enable.PlayerJoinLocation is set: the world
 * name and block coordinates fill the Language.PlayerJoinLocation template, and LogAPI writes the
 * line to a per-player or per-day file under Log/PlayerJoinLocation.
 */
package me.velmeTix.Events;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.velmeTix.API.LogAPI;
import me.velmeTix.main.SimpleLog;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.spigotmc.event.player.PlayerSpawnLocationEvent;

public class onPlayerSpawnLocation implements Listener {
	
	static SimpleLog plugin;

	public onPlayerSpawnLocation(SimpleLog plugin) {
		onPlayerSpawnLocation.plugin = plugin;
	}
	
	static File config = new File("plugins/SimpleLog/config.yml");
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	
	@EventHandler
	public void onPlayerSpawnLocation(PlayerSpawnLocationEvent e) {
		
		Player p = e.getPlayer();
		
		Location loc = e.getSpawnLocation();
		World w = loc.getWorld();
		
		// Block coordinates are floored to whole numbers, so x 10.7 becomes 10 and -0.5 becomes
		// -1.
		int x = loc.getBlockX();
		int y = loc.getBlockY();
		int z = loc.getBlockZ();
		
		// Each int becomes its decimal text so it can be passed to String.replace below.
		String x_str = x + "";
		String y_str = y + "";
		String z_str = z + "";
		
		if (cfg.getBoolean("Enable.PlayerJoinLocation")) {
			if (cfg.getBoolean("Log.file_name_player")) {
				
				// No is_create call precedes this write, but create calls it itself before
				// appending.
				LogAPI.create("plugins/SimpleLog/Log/PlayerJoinLocation/" + p.getName() + ".yml", 
				cfg.getString("Language.PlayerJoinLocation").replace("&", "§").replace("%world%", w.getName())
				.replace("%x%", x_str).replace("%y%", y_str).replace("%z%", z_str).replace("%player%", p.getName()), true);
				
			} else if (!cfg.getBoolean("Log.file_name_player")) {
				
				Date date = new Date(System.currentTimeMillis());
				// The day-month-year file name is built here, separately from the Log.Date pattern
				// LogAPI puts before each line.
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				
				String date_str = sdf.format(date);
				
				LogAPI.is_create("plugins/SimpleLog/Log/PlayerJoinLocation/" + date_str + ".yml");
				LogAPI.create("plugins/SimpleLog/Log/PlayerJoinLocation/" + date_str + ".yml", 
				cfg.getString("Language.PlayerJoinLocation").replace("&", "§").replace("%world%", w.getName())
				.replace("%x%", x_str).replace("%y%", y_str).replace("%z%", z_str).replace("%player%", p.getName()), true);
			}
		}
	}

}
