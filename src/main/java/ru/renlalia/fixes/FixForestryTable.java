/*
 * Strips custom names and lore from items clicked by players tracked in the static players map.
 * onBlockInteract tracks a player who clicks a block matching the ForestyTable id;data setting and
 * untracks them on any other block click. onInventoryClose also untracks them, so only clicks made
 * before the inventory closes are affected.
 */
package ru.renlalia.fixes;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class FixForestryTable implements Listener{
Main main = Main.instance;
public static Map players = new HashMap();

    @EventHandler(priority = EventPriority.HIGH)
    public void onInventoryClick(InventoryClickEvent event)
    {   
	Location loc = (Location)this.players.get(event.getWhoClicked());
	
	  // A matching item is replaced by a fresh ItemStack built from the same type id, amount and
	  // durability, which carries no name, lore or other meta. Items without a name or lore are
	  // left alone.
	  if ((loc != null)&&event.getCurrentItem()!=null&&event.getCurrentItem().getTypeId()!=0 && (event.getCurrentItem().getItemMeta().hasDisplayName()||event.getCurrentItem().getItemMeta().hasLore()))
	    	event.setCurrentItem(new ItemStack(event.getCurrentItem().getData().getItemTypeId(),event.getCurrentItem().getAmount(),event.getCurrentItem().getDurability()));
    }

 @EventHandler(priority = EventPriority.HIGH)
    public void onBlockInteract(PlayerInteractEvent event) {
      if ((event.getClickedBlock() != null) && (event.getClickedBlock().getTypeId() == Integer.valueOf(main.ForestyTable.split(";")[0]).intValue()) &&(event.getClickedBlock().getData() == Integer.valueOf(main.ForestyTable.split(";")[1]).intValue())) {
        this.players.put(event.getPlayer(),event.getClickedBlock().getLocation());
      }else if (event.getClickedBlock() != null){
	    this.players.remove(event.getPlayer());
     }
    }

 @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
	this.players.remove(event.getPlayer());
    }

}
