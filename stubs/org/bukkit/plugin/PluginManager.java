// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
    public Map<String, Plugin> plugins = new HashMap<>();
    private List<Object[]> handlers = new ArrayList<>();

    public Plugin getPlugin(String name) { return plugins.get(name); }

    /**
     * Ignores the plugin; Bukkit ties handlers to it and refuses one that is not enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, method});
    }

    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values())
            for (Object[] handler : handlers) {
                Method method = (Method) handler[1];
                EventHandler annotation = method.getAnnotation(EventHandler.class);
                if (annotation.priority() != priority || method.getParameterTypes()[0] != event.getClass()
                        || (annotation.ignoreCancelled() && event.isCancelled())) continue;
                try {
                    method.invoke(handler[0], event);
                } catch (ReflectiveOperationException e) {
                    // Prints the cause and carries on; Bukkit logs the failure through the server
                    // logger.
                    e.getCause().printStackTrace();
                }
            }
    }
}
