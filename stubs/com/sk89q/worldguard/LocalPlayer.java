// Replacement for WorldGuard's LocalPlayer: a player known by name.
package com.sk89q.worldguard;

public class LocalPlayer {
	private final String name;

	public LocalPlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
