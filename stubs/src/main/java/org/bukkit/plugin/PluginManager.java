// Stand-in for the Bukkit API: loads the plug-in and calls its listeners' event handlers.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	/** The description of the plug-in being created, which JavaPlugin's constructor takes. */
	public static PluginDescriptionFile loading;
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>(); // { Method, Listener }

	/** Creates the plug-in that the jar or classes folder holds, by the main class its plugin.yml names. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			loading = new PluginDescriptionFile(new Yaml().load(in));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(loading.getMain()).getDeclaredConstructor().newInstance();
		plugins.put(loading.getName(), plugin);
		return plugin;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * The plugin argument is ignored here, while Bukkit ties each handler to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { method, listener });
			}
		}
		handlers.sort(Comparator.comparing(handler -> ((Method) handler[0]).getAnnotation(EventHandler.class).priority()));
	}

	/** Calls each handler that takes this event, from the lowest priority to the highest. */
	public void callEvent(Object event) throws Exception {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[0];
			if (method.getParameterTypes()[0].isInstance(event)) {
				// A handler's exception propagates here, while Bukkit logs it and goes on.
				method.invoke(handler[1], event);
			}
		}
	}
}
