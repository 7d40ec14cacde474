// Bukkit API stand-in.
package org.bukkit.material;

public class MaterialData {
    private int typeId;
    private byte data;

    public MaterialData(int typeId, byte data) { this.typeId = typeId; this.data = data; }
    public int getItemTypeId() { return typeId; }
    public byte getData() { return data; }
}
