/*
 * Loads the fixes section of config.yml into public fields, publishes itself through the static
 * instance and registers the listeners. The listeners that use settings read these fields on each
 * event instead of keeping copies. That is what lets ReloadPlugin change their behaviour by
 * rewriting the fields.
 */
package ru.renlalia.fixes;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
  public static Main instance;
  public String ForestyTable;
  public String AppliedCrafting;
  public String BadEnchantItems;
  public boolean EnderPerlFix;
  
  public String OnlyRG;
    
  public String CmdRG;
  public String FixWG;
  public String FixLavaItems;
  
  File config;
  
  
  
  public void onEnable()
  {
    this.config = new File(getDataFolder() + File.separator + "config.yml");
    if (!this.config.exists())
    {
      getConfig().options().copyDefaults(true);
      saveDefaultConfig();
    }
    // This must be set before the listeners below are constructed, because each listener copies
    // Main.instance into its main field at construction.
    instance = this;
    
    saveDefaultConfig();
    //Загружаем настройки
    this.ForestyTable = getConfig().getString("fixes.ForestyTable");
    this.AppliedCrafting = getConfig().getString("fixes.AppliedCrafting");
    this.BadEnchantItems = getConfig().getString("fixes.BadEnchantItems");
    this.OnlyRG = getConfig().getString("fixes.OnlyRG");
    this.CmdRG = getConfig().getString("fixes.CmdRG");
    // EnderPerlFix is read as a boolean. The other settings are strings that the listeners parse
    // on each event, such as the id;data form of AppliedCrafting.
    this.EnderPerlFix = getConfig().getBoolean("fixes.EnderPerlFix");
    this.FixWG = getConfig().getString("fixes.FixWG"); 
    this.FixLavaItems = getConfig().getString("fixes.FixLavaItems"); 

    
    //Регистрируем события
    Bukkit.getPluginManager().registerEvents(new FixForestryTable(), this);
    Bukkit.getPluginManager().registerEvents(new FixAppliedCrafting(), this);
    Bukkit.getPluginManager().registerEvents(new FixEnchant(), this);
    Bukkit.getPluginManager().registerEvents(new OnlyRG(), this);
    Bukkit.getPluginManager().registerEvents(new EnderPerlFix(), this);  
    Bukkit.getPluginManager().registerEvents(new FixWG(), this); 
    Bukkit.getPluginManager().registerEvents(new FixWatter(), this);	
    Bukkit.getPluginManager().registerEvents(new FixLavaItems(), this);	
    Bukkit.getPluginManager().registerEvents(new FixChat(), this);
    Bukkit.getPluginManager().registerEvents(new ReloadPlugin(), this);
    Bukkit.getPluginManager().registerEvents(new FixFarm(), this);
    Bukkit.getPluginManager().registerEvents(new LastClick(), this);
  }

  /**
   * Returns the loaded WorldGuard plugin, or null when no plugin named WorldGuard is loaded or it
   * is of another type.
   */
  public static WorldGuardPlugin getWG() {
	Plugin p = Bukkit.getPluginManager().getPlugin("WorldGuard");
		return (p != null && p instanceof WorldGuardPlugin) ? (WorldGuardPlugin)p : null;
  }
  
}
