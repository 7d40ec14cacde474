/*
 * Cancels a click on a block whose type id and data match a FixWG entry when Main.getWG() denies
 * the player building at that block.
 */
package ru.renlalia.fixes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class FixWG implements Listener{
Main main = Main.instance;

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockInteract(PlayerInteractEvent e){
		if (e.getClickedBlock() == null) return;

		// The setting is reread on every click, so a reload applies at once; the entry 1401;5
		// gives id 1401 and data 5.
		String[] items = main.FixWG.split(", ");
		for(int i = 0;i<items.length;i++){
		String item = items[i];

		if ((e.getClickedBlock().getTypeId() == Integer.valueOf(item.split(";")[0]).intValue()) && (e.getClickedBlock().getData() == Integer.valueOf(item.split(";")[1]).intValue())
				&& !Main.getWG().canBuild(e.getPlayer(), e.getClickedBlock().getLocation())){
		e.setCancelled(true);
		}
	}
	}
}
