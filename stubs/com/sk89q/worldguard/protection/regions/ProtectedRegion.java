// WorldGuard region API replacement.
package com.sk89q.worldguard.protection.regions;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;

public class ProtectedRegion {
    private String id;
    private Location min, max;
    private Set<String> owners = new HashSet<>(), members = new HashSet<>();

    public ProtectedRegion(String id, Location min, Location max) { this.id = id; this.min = min; this.max = max; }
    public String getId() { return id; }
    /**
     * These are plain name sets here; WorldGuard returns a DefaultDomain that also holds UUIDs and
     * groups.
     */
    public Set<String> getOwners() { return owners; }
    public Set<String> getMembers() { return members; }

    public boolean contains(Location l) {
        return l.getBlockX() >= min.getBlockX() && l.getBlockX() <= max.getBlockX() && l.getBlockY() >= min.getBlockY()
                && l.getBlockY() <= max.getBlockY() && l.getBlockZ() >= min.getBlockZ() && l.getBlockZ() <= max.getBlockZ();
    }
}
