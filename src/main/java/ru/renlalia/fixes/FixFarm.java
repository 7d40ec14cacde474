/*
 * Watches player movement against the block each player last right-clicked, as recorded by
 * LastClick. It closes the player's inventory once they stray from a block of type id 1395. The
 * stored click is then dropped, so the close happens once per click.
 */
package ru.renlalia.fixes;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FixFarm implements Listener {

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerMove(PlayerMoveEvent e){      

        Player p = e.getPlayer();
        Location bloc = LastClick.getLastClicked(p);
        Location ploc = e.getPlayer().getLocation();        
        if(bloc != null && ploc != null){        
        int PlayerX = ploc.getBlockX();
        int PlayerY = ploc.getBlockY();
        int PlayerZ = ploc.getBlockZ();
        int BlockX = bloc.getBlockX();
        int BlockY = bloc.getBlockY();
        int BlockZ = bloc.getBlockZ();
        // close the inventory once the player is 6 or more blocks away from the clicked block
        if (bloc != null && bloc.getBlock().getTypeId() == 1395){
            // The check is made per axis on block coordinates: with the block at Y 64, a player at
            // Y 70 or Y 58 is closed out, while a player at Y 69 is not.
            if ( PlayerY >= (BlockY + 6) || PlayerY <= (BlockY -6) || PlayerX >= (BlockX + 6) || PlayerX <= (BlockX -6) 
                        || PlayerZ >= (BlockZ + 6) || PlayerZ <= (BlockZ -6 )) {
                p.closeInventory();
                LastClick.removeLastClick(p);
        }
                   }

    }
    }
}
