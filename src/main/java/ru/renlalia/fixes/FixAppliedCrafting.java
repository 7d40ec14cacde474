/*
 * Stops double clicks on items for players tracked in the static players map, which holds the
 * location of the matching block each player last clicked. onBlockInteract sets or clears the
 * entry, and onInventoryClick only acts once an entry exists.
 */
package ru.renlalia.fixes;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class FixAppliedCrafting implements Listener{
Main main = Main.instance;
public static Map players = new HashMap();

    @EventHandler(priority = EventPriority.HIGH)
    public void onInventoryClick(InventoryClickEvent event)
    {   
	Location loc = (Location)this.players.get(event.getWhoClicked());
	Player p = (Player) event.getWhoClicked();
	
	  if ((loc != null)&&event.getCurrentItem()!=null)
	    if (event.getClick() == ClickType.DOUBLE_CLICK){
	    	
	    // Cancel, close and untrack happen together, so the player must click the matching block
	    // again before another double click is stopped.
	    event.setCancelled(true);
	    p.closeInventory();
		this.players.remove(p);
	    }	  
    }



 @EventHandler(priority = EventPriority.HIGH)
    public void onBlockInteract(PlayerInteractEvent event) {
      // The setting has the form id;data: with "10;3", only a block of type 10 whose data value is
      // 3 is tracked.
      if ((event.getClickedBlock() != null) && (event.getClickedBlock().getTypeId() == Integer.valueOf(main.AppliedCrafting.split(";")[0]).intValue()) &&(event.getClickedBlock().getData() == Integer.valueOf(main.AppliedCrafting.split(";")[1]).intValue())) {
        this.players.put(event.getPlayer(),event.getClickedBlock().getLocation());
      }else if (event.getClickedBlock() != null){
	    this.players.remove(event.getPlayer());
     }
    }

}
