/*
 * Plugin entry point. On enable it stores the server in a static field, registers Command for
 * /rplot, and disables itself when WorldGuard is absent. Command reaches WorldGuard through the
 * static getWorldGuard, which needs that field set first.
 */
package me.alsator.plotmanager;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PlotManager extends JavaPlugin {
 
	static Server s;
	private Command command;
	public static WorldGuardPlugin getWorldGuard() {
		Plugin plugin = s.getPluginManager().getPlugin("WorldGuard");
	 
	    // WorldGuard may not be loaded
	    if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
	        return null;
	    }
	 
	    return (WorldGuardPlugin) plugin;
	}
	public void onEnable(){
		s = this.getServer();
		System.out.println("PlotManager is enabling.");
		command = new Command();
		getCommand("rplot").setExecutor(command);
		if (getWorldGuard() == null){
			System.out.println("WorldGuard not found. Disabling plugin.");
			s.getPluginManager().disablePlugin(this);
		}
	}
}
