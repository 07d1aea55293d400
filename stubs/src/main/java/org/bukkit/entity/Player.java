// Stand-in for the server API: a player standing at a location.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player {

	private final String name;
	private final Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}
}
