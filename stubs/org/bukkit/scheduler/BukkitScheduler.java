// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private long ticks;
    private Map<Runnable, Long> tasks = new LinkedHashMap<>();

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.put(task, ticks + delay);
        // Returns the queue size, unlike Bukkit's unique task id; tasks run only on tick().
        return tasks.size();
    }

    public void tick() {
        ticks++;
        for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet()))
            if (task.getValue() <= ticks) {
                tasks.remove(task.getKey());
                task.getKey().run();
            }
    }
}
