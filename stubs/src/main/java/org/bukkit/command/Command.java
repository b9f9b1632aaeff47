// Stand-in for the Bukkit API: a command declared in plugin.yml, with the executor it runs.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
