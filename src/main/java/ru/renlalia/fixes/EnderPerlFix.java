/*
 * Cancels an ender pearl teleport, at HIGHEST priority, when the EnderPerlFix setting is on and
 * Main.getWG() says the player may not build at the destination.
 */
package ru.renlalia.fixes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

public class EnderPerlFix implements Listener{
Main main = Main.instance;

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onTeleport(PlayerTeleportEvent e){
		if (main.EnderPerlFix && e.getCause() == TeleportCause.ENDER_PEARL && !Main.getWG().canBuild(e.getPlayer(), e.getTo())){
			e.setCancelled(true);
		}
	}
}
