/*
 * Logs each player chat message when Enable.Chat is set, writing it through LogAPI into either a
 * per-player file or a per-day file under Log/Chat, chosen by Log.file_name_player.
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
import org.bukkit.event.player.PlayerChatEvent;

public class onChat implements Listener{
	
	static SimpleLog plugin;

	public onChat(SimpleLog plugin) {
		onChat.plugin = plugin;
	}
	
	static File config = new File("plugins/SimpleLog/config.yml");
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(config);
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		
		Player p = e.getPlayer();
		String chat = e.getMessage();
		
		if (cfg.getBoolean("Enable.Chat")) {
			if (cfg.getBoolean("Log.file_name_player")) {
					
				// create repeats this check; by then the file exists, so the second check does
				// nothing.
				LogAPI.is_create("plugins/SimpleLog/Log/Chat/" + p.getName() + ".yml");
				LogAPI.create("plugins/SimpleLog/Log/Chat/" + p.getName() + ".yml", cfg.getString("Language.Chat").replace("%player%", p.getName()).replace("%message%", chat), true);

			} else if (!cfg.getBoolean("Log.file_name_player")) {
				
				// This branch runs whenever the flag is false; the day-month-year name puts all
				// chat from one day into a single shared file.
				Date date = new Date(System.currentTimeMillis());
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
				
				String date_str = sdf.format(date);
				
				LogAPI.is_create("plugins/SimpleLog/Log/Chat/" + date_str + ".yml");
				LogAPI.create("plugins/SimpleLog/Log/Chat/" + date_str + ".yml", cfg.getString("Language.Chat").replace("%player%", p.getName()).replace("%message%", chat), true);
			}
		}
	}
}
