// Stand-in for Bukkit's PluginManager: the plug-ins that the stand-in Server loaded, by name.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PluginManager {
	public final Map<String, Plugin> plugins = new HashMap<>();
	public final Set<Plugin> disabled = new HashSet<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(Plugin plugin) {
		disabled.add(plugin);
	}
}
