/*
 * Cancels any command whose text contains the characters "()" or the Unicode replacement character
 * U+FFFD, so the command is not processed.
 */
package ru.renlalia.fixes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class FixChat implements Listener {
Main main = Main.instance;
        @EventHandler(priority = EventPriority.HIGH)
        public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent event)
        {   
                if (event.getMessage().toLowerCase().contains("()")||event.getMessage().toLowerCase().contains("\uFFFD")){
                	event.setCancelled(true);
               	}

        }

}
