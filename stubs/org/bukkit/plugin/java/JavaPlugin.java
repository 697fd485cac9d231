// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	public Configuration description;
	public File configFile;
	private Configuration config;

	public abstract void onEnable();

	public Bukkit getServer() {
		return Bukkit.getPluginManager();
	}

	public Configuration getDescription() {
		return description;
	}

	/**
	 * Writes the resource as parsed and re-dumped YAML, where Bukkit copies the file unchanged.
	 */
	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			config = new Configuration(getClass().getResourceAsStream("/config.yml"));
			saveConfig();
		}
	}

	public Configuration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// A missing or unreadable file throws here, unlike Bukkit, which keeps an empty config.
		try (InputStream in = new FileInputStream(configFile)) {
			config = new Configuration(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.writeString(configFile.toPath(), new Yaml().dumpAsMap(getConfig()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Stands in for YamlConfiguration and PluginDescriptionFile.
	public static class Configuration extends LinkedHashMap<String, Object> {
		public Configuration(InputStream in) {
			putAll(new Yaml().<Map<String, Object>>load(in));
		}

		public int getInt(String path) {
			return get(path) instanceof Number n ? n.intValue() : 0;
		}

		public String getString(String path) {
			return Objects.toString(get(path), null);
		}

		public String getVersion() {
			return getString("version");
		}
	}
}
