// Stand-in for the Bukkit server: loads WorldGuard with a regions file, enables the plug-in that
// plugin.yml names (its main line comes first), then runs lines "<player> <world> <command> [args]".
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.Consumer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface that the server software implements; this class itself reads
 * plugin.yml, builds the plug-in by reflection and dispatches command lines.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public Server(String regions) throws Exception {
		if (regions != null) {
			pluginManager.plugins.put("WorldGuard", new WorldGuardPlugin(Files.readAllLines(Paths.get(regions))));
		}
		BufferedReader yml = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
		for (String line; (line = yml.readLine()) != null;) {
			if (line.startsWith("main:")) {
				plugin = (JavaPlugin) Class.forName(line.substring(5).trim()).newInstance();
			} else if (line.matches("  \\w+:")) {
				String name = line.trim().replace(":", "");
				plugin.commands.put(name, new Command(name));
			}
		}
		plugin.server = this;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(String line, Consumer<String> out) {
		String[] a = line.trim().split(" +");
		Command command = a.length < 3 ? null : plugin.getCommand(a[2]);
		if (command == null) {
			out.accept("Unknown command. Type: <player> <world> <command> [args...]");
		} else if (pluginManager.disabled.contains(plugin)) {
			out.accept("/" + a[2] + " is not run: its plug-in is disabled.");
		} else {
			World world = new World(a[1]);
			// The executor's boolean result is ignored, whereas Bukkit sends the plugin.yml usage
			// text when onCommand returns false.
			command.executor.onCommand(new Player() {
				public void sendMessage(String message) {
					out.accept(message);
				}

				public String getName() {
					return a[0];
				}

				public World getWorld() {
					return world;
				}
			}, command, a[2], Arrays.copyOfRange(a, 3, a.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? args[0] : null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line, System.out::println);
		}
	}
}
