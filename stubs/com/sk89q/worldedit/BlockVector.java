// Stand-in for WorldEdit's BlockVector: a block's coordinates.
package com.sk89q.worldedit;

public class BlockVector {
	public final int x, y, z;

	public BlockVector(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
