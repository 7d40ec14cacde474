/*
 * Lets an operator reload config.yml with the exact command /fixreload, in any letter case, and
 * copies each fixes setting back onto the shared Main instance. The listeners read those fields on
 * every event, so new values apply from the next event without re-registering anything.
 */
package ru.renlalia.fixes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ReloadPlugin implements Listener {
Main main = Main.instance;

    @EventHandler(priority = EventPriority.HIGH)
    public void onSendCommand(PlayerCommandPreprocessEvent event)
    {
        if (event.getMessage().equalsIgnoreCase("/fixreload") && event.getPlayer().isOp())
        { 
		main.reloadConfig();//Hot reload
        //Загружаем конф файл
		main.ForestyTable = main.getConfig().getString("fixes.ForestyTable");
		main.AppliedCrafting = main.getConfig().getString("fixes.AppliedCrafting");
		main.BadEnchantItems = main.getConfig().getString("fixes.BadEnchantItems");
		main.OnlyRG = main.getConfig().getString("fixes.OnlyRG");
		main.CmdRG = main.getConfig().getString("fixes.CmdRG");
		main.EnderPerlFix = main.getConfig().getBoolean("fixes.EnderPerlFix");
		main.FixWG = main.getConfig().getString("fixes.FixWG");
		main.FixLavaItems = main.getConfig().getString("fixes.FixLavaItems");

		main.reloadConfig();//Hot reload
            // The event is not cancelled, so the command text still goes on through normal command
            // handling.
            event.getPlayer().sendMessage("§fКонфиг перезагружен.");
        }
    }
}
