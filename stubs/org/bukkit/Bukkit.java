// Stand-in for the Bukkit server, which runs the plug-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server;
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	public final JavaPlugin plugin;
	public final CommandSender console = new CommandSender();

	public Bukkit(File pluginsFolder) throws Exception {
		server = this;
		var description = new JavaPlugin.Configuration(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.configFile = new File(pluginsFolder, description.getString("name") + "/config.yml");
		((Map<String, Map<String, ?>>) description.get("commands")).forEach((name, entry) -> {
			Command command = new Command();
			command.usage = (String) entry.get("usage");
			command.executor = plugin;
			commands.put(name, command);
			((List<String>) entry.get("aliases")).forEach(alias -> commands.put(alias, command));
		});
		plugin.onEnable();
	}

	/**
	 * Returns this stub server itself, where Bukkit returns a separate plugin manager.
	 */
	public static Bukkit getPluginManager() {
		return server;
	}

	public static Logger getLogger() {
		return Logger.getGlobal();
	}

	/**
	 * The plugin argument is ignored, whereas Bukkit registers the listener under that plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	// A line of the start: a command (the console's without a slash), move, or food N.
	public void input(Player player, String line) throws Exception {
		if (line.equals("move")) {
			callEvent(new PlayerMoveEvent(player));
		} else if (line.startsWith("food ")) {
			var event = new FoodLevelChangeEvent(Integer.parseInt(line.substring(5)));
			callEvent(event);
			player.sendMessage("Food level: " + event.getFoodLevel());
		} else {
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.replaceFirst("^/", "").split(" ");
			Command command = getPluginCommand(words[0]);
			if (command != null && !command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.usage);
			}
		}
	}

	/**
	 * Calls matching handlers in registration order, with none of Bukkit's priority ordering.
	 */
	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (var m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	// The start, in ./plugins; the arguments are the player's rights.
	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new File("plugins"));
		Player player = new Player(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.input(player, in.nextLine());
		}
	}
}
