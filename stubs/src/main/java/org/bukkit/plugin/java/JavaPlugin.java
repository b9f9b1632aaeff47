// Stand-in for the Bukkit API: the base of a plug-in, with its description and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

public class JavaPlugin {

	// Set before the subclass's fields, which may already read the config.
	private final PluginDescriptionFile description = PluginManager.loading;
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** The command of that name if plugin.yml declares it, else null. */
	public Command getCommand(String name) {
		return getServer().getCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from disk into a new config object. */
	public void reloadConfig() {
		try {
			config = new FileConfiguration(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			// Bukkit logs a failed save, while this stub throws.
			getConfig().save();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
