// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private int typeId;
    private int amount;
    private short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(int typeId, int amount, short durability) { this.typeId = typeId; this.amount = amount; this.durability = durability; }
    public int getTypeId() { return typeId; }
    public int getAmount() { return amount; }
    public short getDurability() { return durability; }
    public MaterialData getData() { return new MaterialData(typeId); }
    /**
     * Hands out the same meta on each call; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return typeId == 0 ? null : meta; }
}
