// Stand-in for the Bukkit API: who runs a command; as it is, the server console.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
