/*
 * Restricts configured commands and items to regions the player belongs to, using WorldGuard.
 * oncmd lets a matching command run, then two ticks later checks the regions at the player's new
 * position and sends the player back if they are not an owner or member. onPlayerClick cancels
 * right clicks with a configured item unless the player can build at the target and stands inside
 * some region.
 */
package ru.renlalia.fixes;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class OnlyRG implements Listener{
Main main = Main.instance;

	@EventHandler(priority = EventPriority.HIGHEST)
	public void oncmd(PlayerCommandPreprocessEvent e){
		
		String[] items = main.CmdRG.split(", ");
		for(int i = 0;i<items.length;i++){
		String item = items[i];

		// Matching is by substring, so an entry also matches any longer command that contains it.
		// Each matching entry schedules its own check.
		if (e.getMessage().contains(item)){
				System.out.println(item);
				final Player p = e.getPlayer();
				// The location is captured before the command runs, so the delayed task can return
				// the player there.
				final Location old_loc = p.getLocation();
				Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
					
					@Override
					public void run() {
						Location loc = p.getLocation();
						RegionManager rgm = Main.getWG().getRegionManager(p.getWorld());
						ApplicableRegionSet set = rgm.getApplicableRegions(loc);
					for (ProtectedRegion rg : set){
						// Each region at the destination is tested separately. One region the
						// player neither owns nor belongs to is enough to send them back, even if
						// they own another region there.
						if (!(rg.getOwners().contains(Main.getWG().wrapPlayer(p))) && !(rg.getMembers().contains(Main.getWG().wrapPlayer(p)))) {	
						p.teleport(old_loc);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cВы не можете телепортировть в чужой регион."));		
							}
					}
				
					}
				},2L);
 	}
	}

    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerClick(PlayerInteractEvent event){
    
	String[] items = main.OnlyRG.split(", ");
	for(int i = 0;i<items.length;i++){
		String item = items[i];

    if (event.getPlayer().getItemInHand() != null){
        if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)){
            if (event.getPlayer().getItemInHand().getTypeId() == Integer.valueOf(item.split(";")[0]).intValue()){
            // When the target is allowed, return ends the whole handler, so later entries are not
            // checked. Otherwise the click is cancelled and the inventory is resent to the client.
            if (canBuild(event.getPlayer(), event.hasBlock() ? event.getClickedBlock().getLocation() : event.getPlayer().getLocation()) && !isGlobal(event.getPlayer())){
                return; }
            event.setCancelled(true);
            event.getPlayer().sendMessage("§cТолько в своем регионе!");
               event.getPlayer().updateInventory();
            }
        }
    }
 	}
    }
    
    public boolean canBuild(Player player, Location location)
    {
        return Main.getWG().canBuild(player, location);
    }
 
@SuppressWarnings("deprecation")
public boolean isGlobal(Player p) {
      int f=0; 
      Location location = p.getLocation();
      RegionManager regionManager = Main.getWG().getRegionManager(location.getWorld());
      ApplicableRegionSet regionsAtLocation = regionManager.getApplicableRegions(location);
         for (ProtectedRegion region : regionsAtLocation) {
       if (region.getId() != null) {
        f++;
	  }
      }

         // f counts the regions at the player's position that have an id, and zero means no region
         // applies there.
         if (f==0){return true;}else{return false;}
}


 }
