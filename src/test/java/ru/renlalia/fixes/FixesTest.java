/*
 * Drives the plug-in through the stub server. Each test starts it afresh in a temporary folder,
 * fires events through the stub plugin manager, and checks whether they end cancelled, what a
 * player was told or how often an inventory closed. Example.start makes Steve the only owner of
 * the region spanning x and z 0 to 50. Steve may build there, but Alex, who also stands inside it,
 * may not; x 100 lies in no region.
 */
package ru.renlalia.fixes;

import static java.util.Arrays.asList;
import static org.bukkit.event.inventory.ClickType.*;
import static org.bukkit.event.inventory.InventoryType.*;
import static org.junit.Assert.*;

import example.Example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FixesTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    World world = new World();
    Player steve = new Player("Steve", at(10, 64, 10)), alex = new Player("Alex", at(20, 64, 20));
    Main main;
    Path config;

    @Before
    public void start() throws Exception {
        // Example.start installs a new plugin manager, so a second start() drops the listeners of
        // the earlier instance.
        main = (Main) Example.start(folder.getRoot(), world);
        config = new File(main.getDataFolder(), "config.yml").toPath();
    }

    Location at(double x, double y, double z) { return new Location(world, x, y, z); }

    boolean call(Event event) { Bukkit.pluginManager.callEvent(event); return event.isCancelled(); }

    boolean command(Player player, String message) { return call(new PlayerCommandPreprocessEvent(player, message)); }

    /**
     * The event carries no item; use() below clicks air with no block, so hasBlock() is false
     * there.
     */
    boolean click(Player player, Block block) { return call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, block)); }

    boolean use(Player player, ItemStack item) { return call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item, null)); }

    InventoryClickEvent inventoryClick(InventoryType type, ClickType click, ItemStack item) {
        InventoryClickEvent event = new InventoryClickEvent(steve, new Inventory(type), click, item);
        call(event);
        return event;
    }

    /**
     * All test blocks sit at y 64, z 0, and the world caches them, so reusing an x rewrites the
     * same Block; x 0 to 50 is inside Steve's region.
     */
    Block block(int x, int id, int data) { Block block = world.getBlockAt(x, 64, 0); block.typeId = id; block.data = (byte) data; return block; }

    void move(Location to) { alex.location = to; call(new PlayerMoveEvent(alex)); }

    ItemStack item(int id, int data) { return new ItemStack(id, 1, (short) data); }

    @Test
    public void startWritesDefaultConfigAndKeepsAnExistingOne() throws Exception {
        assertTrue(Files.exists(config));
        assertEquals("4123;0, 4124;0", main.OnlyRG);
        assertTrue(command(steve, "/say ()"));
        // start() must keep this file instead of copying the bundled one over it, so OnlyRG then
        // reads 7;0.
        Files.write(config, "fixes:\n  OnlyRG: 7;0\n".getBytes());
        start();
        assertEquals("7;0", main.OnlyRG);
    }

    @Test
    public void fixReloadByOpRereadsEverySetting() throws Exception {
        Files.write(config, ("fixes: {ForestyTable: 1;1, AppliedCrafting: 2;2, BadEnchantItems: 3;3, OnlyRG: 4;4,"
                + " CmdRG: /spawn, EnderPerlFix: false, FixWG: 5;5, FixLavaItems: 6;6}").getBytes());
        // Alex is not an op, so nothing is reread and FixWG keeps its bundled value.
        command(alex, "/fixreload");
        assertEquals("1400;0, 1401;5", main.FixWG);
        steve.op = true;
        command(steve, "/fixreload");
        assertEquals(asList("1;1", "2;2", "3;3", "4;4", "/spawn", false, "5;5", "6;6"), asList(main.ForestyTable,
                main.AppliedCrafting, main.BadEnchantItems, main.OnlyRG, main.CmdRG, main.EnderPerlFix, main.FixWG, main.FixLavaItems));
        assertEquals(asList("§fКонфиг перезагружен."), steve.messages);
    }

    @Test
    public void forestryTableStripsNamedItems() {
        click(steve, block(0, 1381, 2));
        ItemStack named = new ItemStack(5000, 3, (short) 200), plain = item(5000, 4);
        named.getItemMeta().displayName = "x";
        // A named stack comes back as a new stack with the same id, amount and durability but no
        // name; a plain one comes back as the same object.
        ItemStack stripped = inventoryClick(CHEST, LEFT, named).getCurrentItem();
        assertEquals(asList(5000, 3, (short) 200, false), asList(stripped.getTypeId(), stripped.getAmount(), stripped.getDurability(), stripped.getItemMeta().hasDisplayName()));
        assertSame(plain, inventoryClick(CHEST, LEFT, plain).getCurrentItem());
        // This is called directly, outside callEvent, so any exception fails the test; here the
        // inventory is null and the air stack has no meta.
        new FixForestryTable().onInventoryClick(new InventoryClickEvent(steve, null, LEFT, item(0, 0)));
        call(new InventoryCloseEvent(steve));
        assertSame(named, inventoryClick(CHEST, LEFT, named).getCurrentItem());
        // After the last click lands on a 1381 block with data 1, a stack with both name and lore
        // passes untouched.
        click(steve, block(0, 1381, 2));
        click(steve, block(1, 1381, 1));
        named.getItemMeta().lore = asList("y");
        assertSame(named, inventoryClick(CHEST, LEFT, named).getCurrentItem());
    }

    @Test
    public void appliedCraftingCancelsDoubleClick() {
        click(steve, block(0, 2452, 0));
        assertFalse(inventoryClick(CHEST, LEFT, item(1, 0)).isCancelled());
        assertTrue(inventoryClick(CHEST, DOUBLE_CLICK, item(1, 0)).isCancelled());
        assertEquals(1, steve.inventoryClosed);
    }

    @Test
    public void enchantCancelsListedItemsInAnvil() {
        // Only 4363:0 inside an anvil is refused; the same item in a chest passes, and so does
        // 4362:1 in an anvil.
        click(steve, block(0, 145, 0));
        assertFalse(inventoryClick(ANVIL, LEFT, item(4362, 1)).isCancelled());
        assertFalse(inventoryClick(CHEST, LEFT, item(4363, 0)).isCancelled());
        assertTrue(inventoryClick(ANVIL, LEFT, item(4363, 0)).isCancelled());
        assertEquals(1, steve.inventoryClosed);
    }

    @Test
    public void onlyRGItemsOnlyInOwnRegion() {
        steve.itemInHand = alex.itemInHand = item(4124, 0);
        assertFalse(click(steve, block(5, 1, 0)) || use(steve, null));
        assertTrue(click(alex, block(5, 1, 0)));
        assertTrue(use(alex, null));
        assertEquals("§cТолько в своем регионе!", alex.messages.get(0));
        // No region applies at x 100 and canBuild would allow building, yet the item is still
        // refused.
        steve.location = at(100, 64, 0);
        assertTrue(click(steve, block(100, 1, 0)));
    }

    @Test
    public void cmdRGUndoesTeleportIntoAnothersRegion() {
        Location outside = alex.location = steve.location = at(100, 64, 0), inside = at(30, 64, 30);
        command(alex, "/home");
        command(steve, "/warp");
        alex.location = steve.location = inside;
        Bukkit.scheduler.tick();
        assertSame(inside, alex.location);
        // The check runs on the second tick. Alex, who is not an owner, is sent back to where the
        // command was typed and told once, while Steve stays inside.
        Bukkit.scheduler.tick();
        assertSame(outside, alex.location);
        assertEquals(1, alex.messages.size());
        assertSame(inside, steve.location);
        command(alex, "/spawn");
        alex.location = inside;
        Bukkit.scheduler.tick();
        Bukkit.scheduler.tick();
        assertSame(inside, alex.location);
    }

    @Test
    public void enderPearlIntoAnothersRegionIsCancelled() {
        // Alex pearling into Steve's region is refused; Steve landing at Alex's spot, in the same
        // region, is not.
        assertTrue(call(new PlayerTeleportEvent(alex, steve.location, TeleportCause.ENDER_PEARL)));
        assertFalse(call(new PlayerTeleportEvent(steve, alex.location, TeleportCause.ENDER_PEARL)));
        assertFalse(call(new PlayerTeleportEvent(alex, steve.location, TeleportCause.COMMAND)));
        main.EnderPerlFix = false;
        assertFalse(call(new PlayerTeleportEvent(alex, steve.location, TeleportCause.ENDER_PEARL)));
    }

    @Test
    public void fixWGCancelsListedBlocksInAnothersRegion() {
        // 1401:5 is a bundled FixWG pair: Alex is refused at x 0, Steve is not, and data 0 does
        // not match.
        assertTrue(click(alex, block(0, 1401, 5)));
        assertFalse(click(steve, block(0, 1401, 5)));
        assertFalse(click(alex, block(1, 1401, 0)));
    }

    @Test
    public void waterAboveSeventyIsCancelledForPlayers() {
        // No region applies at x 100, so only height and op status decide: y 71 is refused and y
        // 70 passes.
        alex.location = at(100, 71, 0);
        for (int id : new int[] {326, 8, 9}) assertTrue(use(alex, item(id, 0)));
        assertFalse(use(alex, item(10, 0)));
        steve.location = at(100, 70, 0);
        assertFalse(use(steve, item(326, 0)));
        alex.op = true;
        assertFalse(use(alex, item(326, 0)));
    }

    @Test
    public void lavaItemsAndBadCommandsAreCancelled() {
        assertTrue(call(new PlayerDropItemEvent(alex, new Item(item(4401, 0)))));
        assertFalse(call(new PlayerDropItemEvent(alex, new Item(item(4402, 0)))));
        assertTrue(command(alex, "/msg \uFFFD"));
        assertFalse(command(alex, "/msg hi"));
    }

    @Test
    public void farmClosesInventoryAwayFromClickedBlock() {
        Block farm = block(0, 1395, 0);
        // Each away spot is 6 blocks from the farm on one axis, while (5, 69, -5) is 5 on every
        // axis and leaves the inventory open.
        for (Location away : new Location[] {at(6, 64, 0), at(0, 58, 0), at(0, 64, 6)}) {
            int closed = alex.inventoryClosed;
            click(alex, farm);
            move(at(5, 69, -5));
            assertEquals(closed, alex.inventoryClosed);
            move(away);
            // The second move closes nothing more, so each farm click yields at most one close.
            move(away);
            assertEquals(closed + 1, alex.inventoryClosed);
        }
        click(alex, block(1, 1, 0));
        move(alex.location);
        click(alex, farm);
        // Quitting ends the watch: the move at (0, 64, 6), 6 blocks off, closes nothing, which
        // leaves the three closes from the loop.
        call(new PlayerQuitEvent(alex));
        move(alex.location);
        assertEquals(3, alex.inventoryClosed);
    }
}
