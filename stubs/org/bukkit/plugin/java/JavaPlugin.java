// Stand-in for Bukkit's JavaPlugin: the stand-in Server sets its server and declared commands.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	public Server server;
	public final Map<String, Command> commands = new HashMap<>();

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}
}
