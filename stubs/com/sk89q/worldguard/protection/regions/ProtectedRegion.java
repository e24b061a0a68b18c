// Replacement for WorldGuard's ProtectedRegion: a cuboid with an id, a parent, owners and members.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.domains.DefaultDomain;

public class ProtectedRegion {
	private final String id;
	private final ProtectedRegion parent;
	private final BlockVector min, max;
	private DefaultDomain owners = new DefaultDomain(), members = new DefaultDomain();

	public ProtectedRegion(String id, ProtectedRegion parent, BlockVector a, BlockVector b) {
		this.id = id;
		this.parent = parent;
		min = new BlockVector(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z));
		max = new BlockVector(Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
	}

	public String getId() {
		return id;
	}

	public ProtectedRegion getParent() {
		return parent;
	}

	public BlockVector getMinimumPoint() {
		return min;
	}

	public BlockVector getMaximumPoint() {
		return max;
	}

	/**
	 * Only this region's own owners count here; WorldGuard's isOwner also accepts owners of parent
	 * regions up the chain.
	 */
	public boolean isOwner(LocalPlayer player) {
		return owners.contains(player);
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public void setOwners(DefaultDomain owners) {
		this.owners = owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	public void setMembers(DefaultDomain members) {
		this.members = members;
	}
}
