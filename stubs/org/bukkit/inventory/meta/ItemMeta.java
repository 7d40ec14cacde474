// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    public String displayName;
    public List<String> lore;

    public boolean hasDisplayName() { return displayName != null; }
    public boolean hasLore() { return lore != null; }
}
