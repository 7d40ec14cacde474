// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private InventoryType type;

    public Inventory(InventoryType type) { this.type = type; }
    public InventoryType getType() { return type; }
}
