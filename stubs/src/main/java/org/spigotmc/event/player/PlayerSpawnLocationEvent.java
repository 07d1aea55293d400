// Stand-in for the server API: where a joining player will spawn, before the join event.
package org.spigotmc.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerSpawnLocationEvent extends PlayerEvent {

	private final Location spawnLocation;

	public PlayerSpawnLocationEvent(Player player, Location spawnLocation) {
		super(player);
		this.spawnLocation = spawnLocation;
	}

	public Location getSpawnLocation() {
		return spawnLocation;
	}
}
