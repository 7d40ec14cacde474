// WorldGuard region API replacement.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class RegionManager {
    private List<ProtectedRegion> regions = new ArrayList<>();

    /**
     * A repeated id adds a second region here; WorldGuard replaces the old one.
     */
    public void addRegion(ProtectedRegion region) { regions.add(region); }

    public ApplicableRegionSet getApplicableRegions(Location location) {
        ApplicableRegionSet set = new ApplicableRegionSet();
        for (ProtectedRegion region : regions) if (region.contains(location)) set.add(region);
        return set;
    }
}
