// Example start: plays the server for the plug-in.
package example;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.File;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Example {
    public static JavaPlugin start(File plugins, World world) throws ReflectiveOperationException {
        Bukkit.pluginManager = new PluginManager();
        // This WorldGuard is never enabled; Bukkit would load and enable it like any plug-in.
        WorldGuardPlugin worldGuard = new WorldGuardPlugin();
        ProtectedRegion region = new ProtectedRegion("steve", new Location(world, 0, 0, 0), new Location(world, 50, 255, 50));
        region.getOwners().add("Steve");
        worldGuard.getRegionManager(world).addRegion(region);
        Bukkit.pluginManager.plugins.put("WorldGuard", worldGuard);
        Map<String, Object> description = new Yaml().load(Example.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(plugins, (String) description.get("name"));
        // Only onEnable runs; Bukkit calls onLoad first and keeps the plugin in its plugin list.
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        World world = new World();
        start(new File("plugins"), world);
        Player alex = new Player("Alex", new Location(world, 20, 64, 20));
        alex.itemInHand = new ItemStack(4123, 1, (short) 0);
        deliver("OnlyRG item in another's region", alex, new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, null, null));
        deliver("Ender pearl into another's region", alex, new PlayerTeleportEvent(alex, alex.location, TeleportCause.ENDER_PEARL));
        deliver("/say ()", alex, new PlayerCommandPreprocessEvent(alex, "/say ()"));
    }

    static void deliver(String action, Player player, Event event) {
        Bukkit.getPluginManager().callEvent(event);
        System.out.println(action + ": " + (event.isCancelled() ? "cancelled" : "passes") + ", told " + player.messages);
        player.messages.clear();
    }
}
