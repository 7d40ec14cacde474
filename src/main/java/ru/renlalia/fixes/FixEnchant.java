/*
 * Stops anvil use on configured items for players tracked in the static players map.
 * onBlockInteract records a player when they click a block of type id 145 and clears the entry on
 * any other block click. onInventoryClick then checks the clicked item against each
 * BadEnchantItems entry.
 */
package ru.renlalia.fixes;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;

public class FixEnchant implements Listener{
Main main = Main.instance;
public static Map players = new HashMap();

    @EventHandler(priority = EventPriority.HIGH)
    public void onInventoryClick(InventoryClickEvent event)
    {   
	Location loc = (Location)this.players.get(event.getWhoClicked());
	Player p = (Player) event.getWhoClicked();
	
	// BadEnchantItems is a ", "-separated list of id;durability pairs, such as "10;0, 20;5". An
	// item matches only when both its type id and its durability equal one pair.
	String[] items = main.BadEnchantItems.split(", ");
	for(int i = 0;i<items.length;i++){
		String item = items[i];
	  if ((loc != null)&&event.getCurrentItem()!=null && (event.getCurrentItem().getTypeId() == Integer.valueOf(item.split(";")[0]).intValue())&& (event.getCurrentItem().getDurability() == Integer.valueOf(item.split(";")[1]).intValue()))
	    if (event.getInventory().getType().equals(InventoryType.ANVIL)){

	    // Once a match is found the entry is removed, so clicks in later events pass until the
	    // player clicks that block again.
	    event.setCancelled(true);
	    p.closeInventory();
		this.players.remove(p);
	    	
	    }	  
    }

    }


 @EventHandler(priority = EventPriority.HIGH)
    public void onBlockInteract(PlayerInteractEvent event) {
      if ((event.getClickedBlock() != null) && (event.getClickedBlock().getTypeId() == 145)) {
        this.players.put(event.getPlayer(),event.getClickedBlock().getLocation());
      }else if (event.getClickedBlock() != null){
	    this.players.remove(event.getPlayer());
     }
    }

}
