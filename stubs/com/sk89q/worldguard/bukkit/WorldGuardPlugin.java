// WorldGuard region API replacement.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
    private Map<World, RegionManager> regionManagers = new HashMap<>();

    public RegionManager getRegionManager(World world) { return regionManagers.computeIfAbsent(world, key -> new RegionManager()); }

    public String wrapPlayer(Player player) { return player.getName(); }

    /**
     * Only owner and member names count here; WorldGuard also weighs region flags and bypass
     * permissions.
     */
    public boolean canBuild(Player player, Location location) {
        for (ProtectedRegion region : getRegionManager(location.getWorld()).getApplicableRegions(location))
            if (!region.getOwners().contains(wrapPlayer(player)) && !region.getMembers().contains(wrapPlayer(player))) return false;
        return true;
    }
}
