// Replacement for WorldGuard's DefaultDomain: a set of player names.
package com.sk89q.worldguard.domains;

import com.sk89q.worldguard.LocalPlayer;
import java.util.Set;
import java.util.TreeSet;

public class DefaultDomain {
	private final Set<String> players = new TreeSet<>();

	public void addPlayer(String name) {
		players.add(name);
	}

	public void removePlayer(String name) {
		players.remove(name);
	}

	/**
	 * Matches the exact name only in this stub, unlike WorldGuard, which also checks the player's
	 * groups.
	 */
	public boolean contains(LocalPlayer player) {
		return players.contains(player.getName());
	}

	public String toPlayersString() {
		return String.join(", ", players);
	}
}
