// Stand-in for a Bukkit-API Minecraft server: loads one plug-in by its plugin.yml, enables it,
// takes typed lines for one player and the console, and disables the plug-in on `stop`.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Object[]> tasks = new ArrayList<>(); // { due tick, Runnable }
	private long tick;
	final Player player = new Player("Player");
	final CommandSender console = new CommandSender();
	private final JavaPlugin plugin;

	/** Loads the plug-in from a jar or classes folder and enables it. */
	public Server(File pluginFile) throws Exception {
		Bukkit.server = this;
		plugin = pluginManager.loadPlugin(pluginFile);
		for (String name : plugin.getDescription().getCommands()) {
			commands.put(name, new Command());
		}
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!server.type(line)) {
				return;
			}
		}
		server.stop();
	}

	/** Handles one typed line, then runs the tasks that come due; false once the server stopped. */
	public boolean type(String line) {
		String[] words = line.trim().split(" ");
		try {
			if (line.startsWith("/")) {
				dispatchCommand(player, line.substring(1));
			} else if (words[0].equals("click") && player.getOpenInventory() != null) {
				ClickType click = words.length > 2 && words[2].equals("right") ? ClickType.RIGHT : ClickType.LEFT;
				int slot = Integer.parseInt(words[1]);
				InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), player, slot, click);
				pluginManager.callEvent(event);
				if (!event.isCancelled() && event.getCurrentItem() != null) {
					System.out.println("[" + player.getName() + "] takes " + event.getCurrentItem().getType() + " from slot " + slot);
					event.getInventory().setItem(slot, null);
				}
			} else if (words[0].equals("chat")) {
				// The event is fired on the thread that typed the line, while Bukkit fires
				// AsyncPlayerChatEvent for a player's chat off the main server thread.
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line.trim().substring(4).trim());
				pluginManager.callEvent(chat);
				if (!chat.isCancelled()) {
					System.out.println("<" + player.getName() + "> " + chat.getMessage());
				}
			} else if (line.equals("op") || line.equals("deop")) {
				player.setOp(line.equals("op"));
			} else if (line.equals("stop")) {
				stop();
				return false;
			} else if (!line.isBlank()) {
				dispatchCommand(console, line);
			}
			// Every queued task runs right after the line that queued it, however long its delay,
			// while Bukkit's scheduler waits that many real server ticks.
			while (!tasks.isEmpty()) {
				tick++;
				for (Object[] task : new ArrayList<>(tasks)) {
					if ((long) task[0] <= tick) {
						tasks.remove(task);
						((Runnable) task[1]).run();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	public void stop() {
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void runTaskLater(Runnable task, long delay) {
		tasks.add(new Object[] { tick + delay, task });
	}

	boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
