/*
 * Sets up a Bukkit plugin that shows a links menu. On enable it registers default settings on a
 * first run and stamps the running version into the configuration. Only if the enablePlugin flag
 * is true does it then write and reload the file, copy its settings into public static strings and
 * register a listener and the links command executor. GetValuesFromConfig fills those static
 * fields from the live configuration, so they hold nothing until onEnable reaches that call.
 * onDisable saves the configuration again, and isNumeric is a standalone integer check for values
 * such as the slot numbers, which are stored as strings like "36".
 */
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main instance;
	/**
	 * Filled by getConfig() when the instance is built. After reloadConfig() in onEnable,
	 * getConfig() hands back a newly loaded object, so from then on this field and the plugin's
	 * live configuration are different objects.
	 */
	FileConfiguration config = getConfig();

	// =========================================
	// Plugin Enable Function !
	// =========================================
	public void onEnable() {

		// Set before anything else so getInstance() returns this plugin from here on; before
		// onEnable has run it returns null.
		instance = this;
		PluginDescriptionFile pdf = this.getDescription();
		// Bare version string from the plugin descriptor, used both in the version default and in
		// the version stamp further down.
		mainVersion = pdf.getVersion();
		// =========================================
		// Check Plugin Configuration File Existence
		// =========================================
		File configPath = new File("plugins/LinksGUI/config.yml");
		// The path is relative to the server process's working directory, not built from
		// getDataFolder(). Defaults are registered only when the file is absent, so on later
		// starts copyDefaults below has nothing from this block to add, and a key removed from the
		// file by hand stays missing.
		if (!configPath.exists()) { // if configuration file doesn't exist, function will create new configuration file.
			System.out.println("[LinksGUI] No configuration file detected, creating new file..");
			try {
				// ===========================
				// Setting Default Values !
				// ===========================
				config.addDefault("version", "v" + mainVersion);
				// On a first run the file has no keys yet, so the getBoolean("enablePlugin") check
				// further down falls back to this default of true.
				config.addDefault("enablePlugin", true);
				config.addDefault("prefix", "&5&lLinksGUI");
				config.addDefault("reloadMessage", "&aYou reloaded the configuration file successfully!");
				config.addDefault("noPermission", "&cYou ain't got permission to do that.");
				config.addDefault("notAvailable", "&6This function aren't available at this time.");
				config.addDefault("enableSounds", true);
				config.addDefault("openSound", "ENTITY_EXPERIENCE_ORB_PICKUP");
				config.addDefault("buttonSound", "BLOCK_COMPARATOR_CLICK");
				// ================================
				// Setting Links Menu Values !
				// ================================
				config.addDefault("menuTitle", "&5&lLinks");
				config.addDefault("menuSlots", "36");
				config.addDefault("emptyMaterial", "PINK_STAINED_GLASS_PANE");
				// ================================
				// Setting Exit Item Values !
				// ================================
				config.addDefault("exitTitle", "&c&lExit");
				config.addDefault("exitSlot", "31");
				config.addDefault("exitMaterial", "IRON_DOOR");
				// ==========================================================
				// Creating Links Section And Adding Some Examples To It !
				// ==========================================================
				config.createSection("links");
				// # Link - 1
				config.addDefault("links.1.title", "Facebook");
				// Lore is given as a one-element array so the description is a list of lines; each
				// link lives under links.<n> with title, lore, color, slot, material and message
				// keys.
				String lore1[] = { "&fGet link of our &1&lFacebook&f page" };
				config.addDefault("links.1.lore", lore1);
				config.addDefault("links.1.color", "&1&l");
				config.addDefault("links.1.slot", "11");
				config.addDefault("links.1.material",
						"basehead-eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGViNDYxMjY5MDQ0NjNmMDdlY2ZjOTcyYWFhMzczNzNhMjIzNTliNWJhMjcxODIxYjY4OWNkNTM2N2Y3NTc2MiJ9fX0=");
				config.addDefault("links.1.message", "&1&nwww.facebook.com");
				// # Link - 2
				config.addDefault("links.2.title", "Twitter");
				config.addDefault("links.2.lore", "");
				String lore2[] = { "&fGet link of our &3&lTwitter&f page" };
				// Registered for the same path as the line above, so this array replaces the empty
				// string as the default.
				config.addDefault("links.2.lore", lore2);
				config.addDefault("links.2.color", "&3&l");
				config.addDefault("links.2.slot", "12");
				config.addDefault("links.2.material",
						"basehead-eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2M3NDVhMDZmNTM3YWVhODA1MDU1NTkxNDllYTE2YmQ0YTg0ZDQ0OTFmMTIyMjY4MThjMzg4MWMwOGU4NjBmYyJ9fX0=");
				config.addDefault("links.2.message", "&3&nwww.twitter.com");
				// # Link - 3
				config.addDefault("links.3.title", "Discord");
				String lore3[] = { "&fGet link of our &9&lDiscord&f page" };
				config.addDefault("links.3.lore", lore3);
				config.addDefault("links.3.color", "&9&l");
				config.addDefault("links.3.slot", "13");
				config.addDefault("links.3.material",
						"basehead-eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTNiMTgzYjE0OGI5YjRlMmIxNTgzMzRhZmYzYjViYjZjMmMyZGJiYzRkNjdmNzZhN2JlODU2Njg3YTJiNjIzIn19fQ==");
				config.addDefault("links.3.message", "&9&nwww.discord.com");
				// # Link - 4
                String lore4[] = { "&fGet link of our &5&lInstagram&f page" };
				config.addDefault("links.4.title", "Instagram");
				config.addDefault("links.4.lore", lore4);
				config.addDefault("links.4.color", "&5&l");
				config.addDefault("links.4.slot", "14");
				config.addDefault("links.4.material",
						"basehead-eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYWM4OGQ2MTYzZmFiZTdjNWU2MjQ1MGViMzdhMDc0ZTJlMmM4ODYxMWM5OTg1MzZkYmQ4NDI5ZmFhMDgxOTQ1MyJ9fX0=");
				config.addDefault("links.4.message", "&5&nwww.instagram.com");
				// # Link - 5
                String lore5[] = { "&fGet link of our &c&lYouTube&f page" };
				config.addDefault("links.5.title", "YouTube");
				config.addDefault("links.5.lore", lore5);
				config.addDefault("links.5.color", "&c&l");
				config.addDefault("links.5.slot", "15");
				config.addDefault("links.5.material",
						"basehead-eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTY3OWQ2MzBmODUxYzU4OTdkYTgzYTY0MjUxNzQzM2Y2NWRjZmIzMmIxYmFiYjFmZWMzMmRhNzEyNmE5ZjYifX19");
				config.addDefault("links.5.message", "&c&nwww.youtube.com");

				// ======================================================
				// Configuration file created without errors !
				// ======================================================
				System.out.println("[LinksGUI] Configuration file created successfully!");
			} catch (Exception e) {
				// ======================================================
				// Configuration file creation failed or has errors !
				// ======================================================
				Bukkit.getLogger().severe("");
				// Any exception while registering defaults is only logged; startup carries on to
				// the version stamp and the enablePlugin check.
				Bukkit.getLogger().severe("[LinksGUI] Configuration file creation failed!");
				Bukkit.getLogger()
						.severe("[LinksGUI] Please try to remove config.yml and re-generate it by restart your server.");
				Bukkit.getLogger().severe("");
				e.printStackTrace();
			}
		}

		// ===========================================================
		// Saving the main config version to check for updates !
		// ===========================================================
		if (mainVersion.contentEquals(pdf.getVersion())) {
			System.out.println("[LinksGUI] You running the latest plugin version!");
			// Overwrites the version key on every enable with v plus the descriptor version, so
			// 2.1 becomes v2.1. It reaches disk only through the saveConfig calls that follow or
			// the one in onDisable.
			config.set("version", "v" + mainVersion);
		} else {
			Bukkit.getLogger().severe("");
			Bukkit.getLogger().severe("[LinksGUI] You are running old version of plugin this plugin,");
			Bukkit.getLogger().severe("[LinksGUI] Please visit spigot.com to download the least version!");
			Bukkit.getLogger().severe("");
		}
		// ===========================================================
		// Checking if plugin is enabled in configuration file !
		// ===========================================================
		if (config.getBoolean("enablePlugin"))
		{
			// Order matters here: copyDefaults(true) lets saveConfig write the defaults registered
			// above into the file. Only then does reloadConfig read the file back into a new
			// object, and defaults added to the old object do not carry over to it, so they
			// survive only because they were saved first.
			config.options().copyDefaults(true);
			saveConfig(); // Save configuration file.
			reloadConfig(); // Reload configuration file.

			// Runs after the reload so the static strings come from the file just written. In the
			// disabled branch this never runs and the static strings keep whatever they held,
			// which is null on a fresh start.
			GetValuesFromConfig(); // Get Values From Configuration File !

			// ===========================================================
			// Plugin Listener & Executor Registration !
			// ===========================================================
			getServer().getPluginManager().registerEvents(new linksListener(), this);
			// The listener and the executor are registered only in this branch, so with
			// enablePlugin false neither is registered.
			getCommand("links").setExecutor(new commandManager());

			System.out.println("[LinksGUI] plugin has been loaded successfully!");
		}
		// ===========================================================
		// Plugin is disabled in configuration file !
		// ===========================================================
		else
		{
			System.out.println("[LinksGUI] plugin has not enabled, you need to enable it in config.yml.");
		}
	}

	// =========================================
	// Plugin Disable Function !
	// =========================================
	public void onDisable() {
		// Saves whatever getConfig() currently holds. When onEnable stopped at the disabled
		// branch, that includes the version stamp set on the config field, since no reload
		// replaced it.
		saveConfig();
		// prefix is null if GetValuesFromConfig never ran, and string concatenation then prints
		// null in front of the message.
		System.out.println(prefix + " plugin has been disabled.");
	}
	// =========================================
	// Get Plugin Instance Function !
	// =========================================
	public static Main getInstance() {
		return instance;
	}
	// =========================================================
	// Strings To Get Values From Configuration Files !
	// =========================================================
	public static String mainVersion;
	/**
	 * Holds the stamped value with its v prefix, unlike mainVersion, which is the bare descriptor
	 * version.
	 */
	public static String version;
	public static String prefix;
	/**
	 * Boolean settings are read with getString, so these hold the text true or false rather than a
	 * boolean.
	 */
	public static String enablePlugin;
	public static String enableSounds;
	public static String notAvailable;
	public static String menuTitle;
	public static String menuSlots;
	public static String emptyMaterial;
	public static String exitTitle;
	public static String exitSlot;
	public static String exitMaterial;
	/**
	 * No default for youAwesome is registered in onEnable, so it is null unless the key exists in
	 * the configuration.
	 */
	public static String youAwesome;
	public static String openSound;
	public static String buttonSound;
	public static String reloadMessage;
	public static String noPermission;

	// =========================================================
	// Get Values From Configuration Files !
	// =========================================================
	public static void GetValuesFromConfig() {
		// Each read looks the plugin up by name and calls getConfig() on it, which after
		// onEnable's reload is the freshly loaded object rather than the config field. If the
		// lookup returns null, the NullPointerException is caught below, and every field after the
		// failing read keeps its earlier value.
		try {
			// ===========================
			// Plugin Version !
			// ===========================
			version = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("version");
			// ===========================
			// Prefix !
			// ===========================
			prefix = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("prefix");
			// ===========================
			// Enable Plugin !
			// ===========================
			enablePlugin = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("enablePlugin");
			// ===========================
			// Enable Sounds !
			// ===========================
			enableSounds = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("enableSounds");
			// ===========================
			// Reload Message !
			// ===========================
			reloadMessage = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("reloadMessage");
			// ===========================
			// No Permission Message !
			// ===========================
			noPermission = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("noPermission");
			// ==================================================================================================
			// Links Menu Settings ==============================================================================
			// ==================================================================================================
			// ===========================
			// Menu Title !
			// ===========================
			menuTitle = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("menuTitle");
			// ===========================
			// Open Sound !
			// ===========================
			openSound = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("openSound");
			// ===========================
			// Button Sound !
			// ===========================
			buttonSound = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("buttonSound");
			// ===========================
			// Menu Slots !
			// ===========================
			menuSlots = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("menuSlots");
			// ===========================
			// Empty Material !
			// ===========================
			emptyMaterial = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("emptyMaterial");
			// ===========================
			// Exit Item Title !
			// ===========================
			exitTitle = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("exitTitle");
			// ===========================
			// Exit Item Slot !
			// ===========================
			exitSlot = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("exitSlot");
			// ===========================
			// Not Available Message !
			// ===========================
			notAvailable = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("notAvailable");
			// =========================================
			// Exit Item Material !
			// =========================================
			exitMaterial = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("exitMaterial");
			// =========================================
			// You awesome message !
			// =========================================
			youAwesome = Bukkit.getPluginManager().getPlugin("LinksGUI").getConfig().getString("youAwesome");

		} catch (Exception e) {
			e.printStackTrace();
			// prefix may still be null here if the failure happened before it was read.
			System.out.println(prefix + " Couldn't get the config.yml.");
		}
	}

	/**
	 * Accepts only what Integer.parseInt accepts: "36" and "-5" give true. "36.0", " 36", "", null
	 * and "2147483648" (past the int range) each throw NumberFormatException and give false.
	 */
	public static boolean isNumeric(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}
}
