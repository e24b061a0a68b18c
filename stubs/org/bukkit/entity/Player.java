// Stand-in for Bukkit's Player: a CommandSender standing in a World.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	World getWorld();
}
