/*
 * Cancels interactions by non-op players who are holding an item of type id 326, 8 or 9 while
 * standing above Y 70.
 */
package ru.renlalia.fixes;

import org.bukkit.entity.Player;
import org.bukkit.event.EventException;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class FixWatter implements Listener{

	@EventHandler(priority = EventPriority.HIGHEST)
	public void Watter(PlayerInteractEvent e) throws EventException
	{
		if (e.getItem() == null                   
		|| e.getPlayer() == null ) return;
		Player p = e.getPlayer();
		int i = e.getItem().getTypeId();
		if (!(i == 326 || i == 8 || i == 9)
		||!(p.getLocation().getY() > 70)
		|| p.isOp()) return;
		e.setCancelled(true);
	}
}
