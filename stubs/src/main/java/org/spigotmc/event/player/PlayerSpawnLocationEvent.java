// Stand-in for the server API: a joining player is placed in the world, before the join event.
package org.spigotmc.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerSpawnLocationEvent extends PlayerEvent {

	public PlayerSpawnLocationEvent(Player player) {
		super(player);
	}
}
