// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerEvent {
    public enum TeleportCause { ENDER_PEARL, COMMAND }

    private Location to;
    private TeleportCause cause;

    public PlayerTeleportEvent(Player player, Location to, TeleportCause cause) { super(player); this.to = to; this.cause = cause; }
    public Location getTo() { return to; }
    public TeleportCause getCause() { return cause; }
}
