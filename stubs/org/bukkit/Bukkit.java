// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
    /**
     * Replaceable fields; Bukkit gets these from the server.
     */
    public static PluginManager pluginManager = new PluginManager();
    public static BukkitScheduler scheduler = new BukkitScheduler();

    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
}
