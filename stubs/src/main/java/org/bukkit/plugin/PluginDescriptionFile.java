// Stand-in for the Bukkit API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.util.Map;
import java.util.Set;

public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml) {
		this.yaml = yaml;
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		// A missing version gives "null" here, while Bukkit rejects the file.
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	/** The names of the commands that plugin.yml declares. */
	public Set<String> getCommands() {
		Object commands = yaml.get("commands");
		return commands instanceof Map ? ((Map<String, ?>) commands).keySet() : Set.of();
	}
}
