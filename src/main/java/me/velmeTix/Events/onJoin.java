/*
 * Records player joins when Enable.Join is set, filling %player% in Language.Join and handing the
 * line to LogAPI for a per-player or per-day file under Log/Join.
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
import org.bukkit.event.player.PlayerJoinEvent;

public class onJoin implements Listener{
	
	static SimpleLog plugin;

	public onJoin(SimpleLog plugin) {
		onJoin.plugin = plugin;
	}
	
	static File config = new File("plugins/SimpleLog/config.yml");
	/**
	 * Loaded once at class load; toggling Enable.Join in config.yml takes effect only when this
	 * class is loaded anew.
	 */
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		if (cfg.getBoolean("Enable.Join")) {
			if (cfg.getBoolean("Log.file_name_player")) {
				
				LogAPI.is_create("plugins/SimpleLog/Log/Join/" + p.getName() + ".yml");
				// No & translation happens here, so the template is logged with its ampersands as
				// written.
				LogAPI.create("plugins/SimpleLog/Log/Join/" + p.getName() + ".yml", cfg.getString("Language.Join").replace("%player%", p.getName()), true);
				
			} else if (!cfg.getBoolean("Log.file_name_player")) {
				
				Date date = new Date(System.currentTimeMillis());
				// Same dd-MM-yyyy naming as the other listeners, so each event type keeps its own
				// daily file in its own folder.
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				
				String date_str = sdf.format(date);
				
				LogAPI.is_create("plugins/SimpleLog/Log/Join/" + date_str + ".yml");
				LogAPI.create("plugins/SimpleLog/Log/Join/" + date_str + ".yml", cfg.getString("Language.Join").replace("%player%", p.getName()), true);	
			}
		}
	}
}
