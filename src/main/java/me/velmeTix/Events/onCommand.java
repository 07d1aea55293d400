/*
 * Logs each command a player types, before the server handles it, when Enable.Commands is set; the
 * line goes through LogAPI into a per-player or per-day file under Log/Command.
 */
package me.velmeTix.Events;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.velmeTix.API.LogAPI;
import me.velmeTix.main.SimpleLog;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class onCommand implements Listener {
	
	static SimpleLog plugin;

	public onCommand(SimpleLog plugin) {
		onCommand.plugin = plugin;
	}
	
	static File config = new File("plugins/SimpleLog/config.yml");
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		// The message holds the full command line as typed, including the leading slash.
		String cmd = e.getMessage();
		
		if (cfg.getBoolean("Enable.Commands")) {
			if (cfg.getBoolean("Log.file_name_player")) {
				
				LogAPI.is_create("plugins/SimpleLog/Log/Command/" + p.getName() + ".yml");
				// Color codes are translated in the template before the placeholders are filled,
				// so an & inside the player's command stays as typed; for instance /say &a hi is
				// logged unchanged.
				LogAPI.create("plugins/SimpleLog/Log/Command/" + p.getName() + ".yml", cfg.getString("Language.Command").replace("&", "§").replace("%sl%", SimpleLog.prefix).replace("%player%", p.getName()).replace("%cmd%", cmd), true);
				
			} else if (!cfg.getBoolean("Log.file_name_player")) {
				
				Date date = new Date(System.currentTimeMillis());
				// Fixed day-month-year file name, one file per calendar day, independent of the
				// Log.Date pattern used for line prefixes.
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				
				String date_str = sdf.format(date);
				
				LogAPI.is_create("plugins/SimpleLog/Log/Command/" + date_str + ".yml");
				LogAPI.create("plugins/SimpleLog/Log/Command/" + date_str + ".yml", cfg.getString("Language.Command").replace("&", "§").replace("%sl%", SimpleLog.prefix).replace("%player%", p.getName()).replace("%cmd%", cmd), true);
			}
		}
	}
}
