// Stand-in for the server API: a player, known by name.
package org.bukkit.entity;

public class Player {

	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
