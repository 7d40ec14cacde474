// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private Player whoClicked;
    private Inventory inventory;
    private ClickType click;
    private ItemStack currentItem;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, ClickType click, ItemStack currentItem) {
        this.whoClicked = whoClicked; this.inventory = inventory; this.click = click; this.currentItem = currentItem;
    }
    public Player getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return inventory; }
    public ClickType getClick() { return click; }
    public ItemStack getCurrentItem() { return currentItem; }
    /**
     * Only swaps the stored item; Bukkit writes it into the clicked slot.
     */
    public void setCurrentItem(ItemStack item) { currentItem = item; }
}
