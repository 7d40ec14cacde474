// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Player {
    private String name;
    public Location location;
    public boolean op;
    public ItemStack itemInHand;
    public List<String> messages = new ArrayList<>();
    public int inventoryClosed;

    public Player(String name, Location location) { this.name = name; this.location = location; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public boolean isOp() { return op; }
    public void sendMessage(String message) { messages.add(message); }
    /**
     * Moves the player without firing a teleport event, unlike Bukkit.
     */
    public boolean teleport(Location location) { this.location = location; return true; }
    public ItemStack getItemInHand() { return itemInHand; }
    /**
     * A no-op here; Bukkit resends the inventory.
     */
    public void updateInventory() {}
    public void closeInventory() { inventoryClosed++; }
}
