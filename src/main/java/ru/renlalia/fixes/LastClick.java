/*
 * Records the location of the block each player last right-clicked, keyed by player name, and
 * exposes it to other listeners through getLastClicked and removeLastClick. An entry is replaced
 * on each new right click and removed on quit or when a caller clears it.
 */
package ru.renlalia.fixes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class LastClick implements Listener {

 private static Map<String, ClickEvent> lastRightClicked  = new ConcurrentHashMap<String, ClickEvent>();  
  
 /**
  * MONITOR priority with ignoreCancelled = false records the click after all other handlers have
  * run, even when one of them cancelled it.
  */
 @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = false)
  public void onPlayerInteract(PlayerInteractEvent event){
    final Player p = event.getPlayer();
 
    if (p != null && event.hasBlock() && event.getAction() == Action.RIGHT_CLICK_BLOCK){
 
      if (lastRightClicked.containsKey(p.getName())){
            lastRightClicked.remove(p.getName());
        }
      ClickEvent click = new ClickEvent();
      click.location = event.getClickedBlock().getLocation();
      lastRightClicked.put(p.getName(), click);
    }
 
  }
 
  @EventHandler(priority = EventPriority.HIGH)
  public void onQuit(PlayerQuitEvent e){
    Player p = e.getPlayer();
    if (lastRightClicked.containsKey(p.getName()))
        lastRightClicked.remove(p.getName());
  }
 
  public static void removeLastClick(Player p){
    if (lastRightClicked.containsKey(p.getName()))
        lastRightClicked.remove(p.getName());
    }
 
  /**
   * Returns null when the player has no entry, which FixFarm treats as nothing to check.
   */
  public static Location getLastClicked(Player p){
    if (lastRightClicked.containsKey(p.getName())){
        ClickEvent lastclick = lastRightClicked.get(p.getName());
                return lastclick.location;
    }else{
            return null;
    }
 
  }
 
  private class ClickEvent{
    public Location location;
  }
 
 
}
