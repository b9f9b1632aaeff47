// Stand-in for the Bukkit API: a YAML config file, read and written through SnakeYAML, with
// defaults that fill what the file lacks.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	private final File file;
	private final Map<String, Object> defaultValues = new LinkedHashMap<>();
	private final ConfigurationSection defaults = new ConfigurationSection(defaultValues);
	private final Options options = new Options();

	public FileConfiguration(File file) throws IOException {
		super(load(file));
		this.file = file;
	}

	private static Map<String, Object> load(File file) throws IOException {
		if (!file.exists()) {
			return new LinkedHashMap<>();
		}
		try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			Map<String, Object> values = new Yaml().load(reader);
			return values == null ? new LinkedHashMap<>() : values;
		}
	}

	public void addDefault(String path, Object value) {
		defaults.set(path, value);
	}

	/** The value at path, or its default. */
	@Override
	public Object get(String path) {
		Object value = super.get(path);
		return value != null ? value : defaults.get(path);
	}

	/** The text of the value at path, whatever its type, or null. */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** The items of the list at path as text; empty if there is no list. */
	public List<String> getStringList(String path) {
		Object value = get(path);
		List<String> list = new ArrayList<>();
		for (Object item : value instanceof List ? (List<?>) value : List.of()) {
			list.add(String.valueOf(item));
		}
		return list;
	}

	public Options options() {
		return options;
	}

	/** Writes the values to the file; with copyDefaults, the defaults too, under the values. */
	public void save() throws IOException {
		DumperOptions dumperOptions = new DumperOptions();
		dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(dumperOptions).dump(options.copyDefaults ? merge(defaultValues, values) : values, writer);
		}
	}

	@SuppressWarnings("unchecked")
	private static Object merge(Object defaults, Object value) {
		if (!(defaults instanceof Map) || !(value instanceof Map)) {
			return value != null ? value : defaults;
		}
		Map<String, Object> merged = new LinkedHashMap<>();
		((Map<String, Object>) defaults).forEach((key, def) -> merged.put(key, merge(def, ((Map<?, ?>) value).get(key))));
		((Map<String, Object>) value).forEach(merged::putIfAbsent);
		return merged;
	}

	public class Options {

		private boolean copyDefaults;

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}
	}
}
