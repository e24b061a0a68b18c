// Replacement for WorldGuard's RegionManager: one world's regions by id.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.HashMap;
import java.util.Map;

public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new HashMap<>();

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId(), region);
	}

	public boolean hasRegion(String id) {
		return regions.containsKey(id);
	}

	/**
	 * Ids match case-sensitively here, whereas WorldGuard normalizes region ids to lower case.
	 */
	public ProtectedRegion getRegion(String id) {
		return regions.get(id);
	}
}
