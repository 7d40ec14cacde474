// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private Object values;

    public FileConfiguration(Object values) { this.values = values; }

    public FileConfiguration options() { return this; }
    /**
     * Ignores the flag and holds no defaults, unlike Bukkit.
     */
    public FileConfiguration copyDefaults(boolean value) { return this; }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
