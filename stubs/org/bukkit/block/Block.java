// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
    /**
     * Tests set this directly; Bukkit uses setTypeId.
     */
    public int typeId;
    public byte data;
    private Location location;

    public Block(Location location) { this.location = location; }
    public int getTypeId() { return typeId; }
    public byte getData() { return data; }
    public Location getLocation() { return location; }
}
