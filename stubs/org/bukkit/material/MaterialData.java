// Bukkit API stand-in.
package org.bukkit.material;

public class MaterialData {
    private int typeId;

    public MaterialData(int typeId) { this.typeId = typeId; }
    public int getItemTypeId() { return typeId; }
}
