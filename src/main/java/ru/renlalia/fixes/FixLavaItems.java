/*
 * Cancels item drops whose type id appears in the FixLavaItems setting, a ", "-separated list
 * where only the part of each entry before ';' is compared. ignoreCancelled = false keeps the
 * handler running even for drops that are already cancelled.
 */
package ru.renlalia.fixes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class FixLavaItems implements Listener{
Main main = Main.instance;

	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = false)
	public void onPlayerDropItem(PlayerDropItemEvent e){
		
		String[] items = main.FixLavaItems.split(", ");
		for(int i = 0;i<items.length;i++){
		String item = items[i];

		if (e.getItemDrop().getItemStack().getTypeId() == Integer.valueOf(item.split(";")[0]).intValue()){
		e.setCancelled(true);
 	}
	}



	
    }

 
}
