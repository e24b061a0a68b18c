// Replacement for the WorldGuard plug-in: each world's regions, read from lines of a regions file,
// "<world> <id> <parent or -> <x,y,z> <x,y,z> <owners or -> <members or ->".
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	private final Map<String, RegionManager> managers = new HashMap<>();

	/**
	 * Bukkit creates WorldGuard with no arguments and it loads regions from its own storage; this
	 * stub takes them only from the given lines.
	 */
	public WorldGuardPlugin(List<String> regions) {
		for (String line : regions) {
			String[] f = line.split(" ");
			RegionManager manager = getRegionManager(new World(f[0]));
			ProtectedRegion r = new ProtectedRegion(f[1], manager.getRegion(f[2]), point(f[3]), point(f[4]));
			addPlayers(r.getOwners(), f[5]);
			addPlayers(r.getMembers(), f[6]);
			manager.addRegion(r);
		}
	}

	private static void addPlayers(DefaultDomain domain, String names) {
		for (String name : names.split(",")) {
			if (!name.equals("-")) domain.addPlayer(name);
		}
	}

	private static BlockVector point(String s) {
		String[] c = s.split(",");
		return new BlockVector(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
	}

	public RegionManager getRegionManager(World world) {
		return managers.computeIfAbsent(world.getName(), k -> new RegionManager());
	}

	public LocalPlayer wrapPlayer(Player player) {
		return new LocalPlayer(player.getName());
	}
}
