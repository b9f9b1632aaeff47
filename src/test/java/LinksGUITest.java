/*
 * Drives the plugin end to end: start builds a new Server from the classes named by the
 * plugin.classes property, and type feeds it console, player, click and chat lines. Both return
 * only what was printed meanwhile, because System.out is redirected into one buffer that each call
 * resets. Each test begins with no plugins folder, so its first start creates config.yml. Tests
 * read that file as text or parse it with SnakeYAML through link, and calling start again restarts
 * against the file on disk.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/** The jobs of LinksGUI, typed into the stand-in server that loads the plug-in by its plugin.yml. */
class LinksGUITest {

	private static final PrintStream STDOUT = System.out;
	private static final Path CONFIG = Path.of("plugins/LinksGUI/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Set by start; type uses it, so every test calls start first.
	 */
	private Server server;

	@BeforeEach
	void startInAnEmptyFolder() throws IOException {
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> paths = Files.walk(Path.of("plugins"))) {
				// Reverse order lists plugins/LinksGUI/config.yml before plugins/LinksGUI, so each
				// folder is already empty when File.delete reaches it, which it needs.
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		// UTF-8 on both ends, matching how start and type decode the buffer, keeps the two-byte §
		// of expected strings intact; autoflush puts each println in the buffer at once.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void restoreOutput() {
		System.setOut(STDOUT);
	}

	/**
	 * A new Server points Bukkit at itself and enables the plugin again, which reads config.yml
	 * from disk, so a second call acts as a restart.
	 */
	private String start() throws Exception {
		out.reset();
		server = new Server(new File(System.getProperty("plugin.classes")));
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Server.type also runs the tasks a line scheduled, so delayed effects land in the same
	 * returned text.
	 */
	private String type(String... lines) {
		out.reset();
		for (String line : lines) {
			server.type(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	private static String config() throws IOException {
		return Files.readString(CONFIG);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> link(int number) throws IOException {
		Map<String, Object> config = new Yaml().load(config());
		return (Map<String, Object>) ((Map<String, Object>) config.get("links")).get(String.valueOf(number));
	}

	@Test
	void firstStartWritesEveryDefaultAndTheSecondWritesNothingNew() throws Exception {
		String output = start();
		assertTrue(output.contains("[LinksGUI] No configuration file detected, creating new file.."));
		assertTrue(output.contains("[LinksGUI] Configuration file created successfully!"));
		assertTrue(output.contains("[LinksGUI] plugin has been loaded successfully!"));
		String written = config();
		for (String line : List.of("version: v1.0", "enablePlugin: true", "prefix: '&5&lLinksGUI'", "menuTitle: '&5&lLinks'",
				"menuSlots: '36'", "emptyMaterial: PINK_STAINED_GLASS_PANE", "exitTitle: '&c&lExit'", "exitSlot: '31'",
				"exitMaterial: IRON_DOOR", "enableSounds: true", "openSound: ENTITY_EXPERIENCE_ORB_PICKUP",
				"reloadMessage:", "noPermission:", "notAvailable:", "buttonSound: BLOCK_COMPARATOR_CLICK")) {
			// A key ending in a colon needs only a space after it, so its value goes unchecked;
			// every other pair must end its line, so "exitSlot: '31'" fails on a longer value.
			assertTrue(written.contains(line + (line.endsWith(":") ? " " : "\n")), line);
		}
		String[] titles = { "Facebook", "Twitter", "Discord", "Instagram", "YouTube" };
		// Default links 1 to 5 follow the titles order in slots 10 + number, so link 3 is Discord
		// in slot "13".
		for (int number = 1; number <= 5; number++) {
			Map<String, Object> link = link(number);
			assertEquals(titles[number - 1], link.get("title"));
			// The lore takes the link's own color entry, so the test fixes its form, not the
			// color.
			assertEquals(List.of("&fGet link of our " + link.get("color") + titles[number - 1] + "&f page"), link.get("lore"));
			assertEquals(String.valueOf(10 + number), link.get("slot"));
			assertTrue(((String) link.get("material")).startsWith("basehead-eyJ0ZXh0dXJlcyI6"));
			assertTrue(((String) link.get("message")).endsWith("www." + titles[number - 1].toLowerCase() + ".com"));
		}

		// The file now exists, so there is no creation message, and its whole text must equal what
		// the first start wrote.
		output = start();
		assertFalse(output.contains("No configuration file detected"));
		assertTrue(output.contains("[LinksGUI] plugin has been loaded successfully!"));
		assertEquals(written, config());
	}

	@Test
	void startWithThePluginDisabledRegistersNoCommand() throws Exception {
		start();
		Files.writeString(CONFIG, config().replace("enablePlugin: true", "enablePlugin: false"));
		assertTrue(start().contains("[LinksGUI] plugin has not enabled, you need to enable it in config.yml."));
		// Server.dispatchCommand prints this when the command has no executor, so a disabled start
		// must set none.
		assertEquals("[Player] Unknown command: links\n", type("op", "/links"));
	}

	@Test
	void stopSavesTheConfig() throws Exception {
		start();
		// With the file deleted, finding it after stop shows that onDisable writes it.
		Files.delete(CONFIG);
		assertEquals("&5&lLinksGUI plugin has been disabled.\n", type("stop"));
		assertTrue(config().contains("version: v1.0\n"));
	}

	@Test
	void linksOpensTheMenuForAnOperator() throws Exception {
		start();
		// The texture text after "basehead-" in the config must appear verbatim after "textures"
		// in the printed head.
		String textures = ((String) link(1).get("material")).substring("basehead-".length());
		String output = type("op", "/links");
		// Player.openInventory prints the title, then each filled slot in order, so the filler in
		// slot 0 comes straight after; & codes arrive as §.
		assertTrue(output.startsWith("[Player] opens \"§5§lLinks\" (36 slots)\n  0: PINK_STAINED_GLASS_PANE \" \"\n"));
		assertTrue(output.contains("\n  11: PLAYER_HEAD \"§1§lFacebook\" lore [§fGet link of our §1§lFacebook§f page] textures " + textures + "\n"));
		assertTrue(output.contains("\n  15: PLAYER_HEAD \"§c§lYouTube\" lore [§fGet link of our §c§lYouTube§f page] textures "));
		assertTrue(output.contains("\n  31: IRON_DOOR \"§c§lExit\"\n"));
		assertTrue(output.endsWith("[Player] hears ENTITY_EXPERIENCE_ORB_PICKUP\n"));
	}

	@Test
	void theMenuIsRefusedWithoutPermissionAndToTheConsole() throws Exception {
		start();
		// Op then deop leaves no permission, as hasPermission returns the op flag; the same
		// command without a slash comes from the console.
		assertEquals("[Player] §5§lLinksGUI §cYou ain't got permission to do that.\n", type("op", "deop", "/links gui"));
		assertEquals("This command can be executed by player only!\n", type("links gui"));
	}

	@Test
	void aLinkSendsItsMessageAndExitCloses() throws Exception {
		start();
		type("op", "/links");
		// No "takes" line means the click was cancelled, since Server prints one for any
		// uncancelled click on a filled slot; message, sound and close come in that order.
		assertEquals("[Player] §1§nwww.facebook.com\n[Player] hears BLOCK_COMPARATOR_CLICK\n[Player] closes \"§5§lLinks\"\n", type("click 11"));
		type("/links");
		assertEquals("[Player] closes \"§5§lLinks\"\n", type("click 31"));
		// NO_SUCH_SOUND is no Sound constant; after reload the click still sends the link but
		// prints the not-available line in place of sound and close.
		Files.writeString(CONFIG, config().replace("BLOCK_COMPARATOR_CLICK", "NO_SUCH_SOUND"));
		type("/links reload", "/links");
		assertEquals("[Player] §1§nwww.facebook.com\n[Player] Sorry, edit mode aren't available on this version.\n", type("click 11"));
	}

	@Test
	void createAddsALinkAndOpensItsEditor() throws Exception {
		start();
		String output = type("op", "/links create Shop 20");
		assertTrue(output.startsWith("[Player] §5§lLinksGUI §aYou created Shop §alink successfully! \n[Player] §5§lLinksGUI §7Opening link editor menu..\n"));
		assertTrue(output.contains("[Player] opens \"§5§lLinks: §0[Shop§0]§r §cEdit Mode\" (9 slots)\n"));
		String[] buttons = { "§c§lEdit Title", "§6§lEdit Lore", "§5§lEdit Color", "§7§lEdit Slot", "§3§lEdit Material", "§a§lEdit Message" };
		for (int slot = 1; slot <= 6; slot++) {
			// Edit buttons fill slots 1 to 6 in array order, so slot 4 is Edit Slot, which later
			// tests click.
			assertTrue(output.contains("\n  " + slot + ": PAPER \"" + buttons[slot - 1] + "\"\n"));
		}
		assertTrue(output.contains("\n  8: ARROW \"§c§lBack\"\n"));
		// The five defaults hold keys 1 to 5, so Shop becomes link 6.
		Map<String, Object> link = link(6);
		assertEquals("Shop", link.get("title"));
		assertEquals("20", link.get("slot"));
		// With no color given, the link gets &f&l, and its lore is built from that color and the
		// title.
		assertEquals(List.of("&fGet link of our &f&lShop&f page"), link.get("lore"));
		assertEquals("&f&l", link.get("color"));
		assertTrue(((String) link.get("material")).startsWith("basehead-"));
		assertEquals("&f&nwww.default.com/set_this_line_in_config.yml", link.get("message"));
	}

	@Test
	void createRefusesABadSlotOrArgumentCountAndWritesNothing() throws Exception {
		start();
		type("op");
		String before = config();
		String usage = "§6Usage: §f/Links §7create [name] [slot]";
		// Map.of has no fixed order; each case stands alone. "X 11" hits Facebook's slot, "X 36"
		// passes slot 35, the last of 36, and one or three arguments give usage.
		Map<String, String> refusals = Map.of("X 11", "§cSlot 11 in use, please try again with different slot.",
				"X abc", "§cSlot §fabc§c invalid, please try again.", "X -1", "§cSlot §f-1§c invalid, please try again.",
				"X 36", "§cSlot §f36§c out of boundaries, please try again with different slot.", "a b c", usage, "X", usage);
		for (Map.Entry<String, String> refusal : refusals.entrySet()) {
			assertEquals("[Player] §5§lLinksGUI " + refusal.getValue() + "\n", type("/links create " + refusal.getKey()), refusal.getKey());
		}
		assertEquals(before, config());
	}

	@Test
	void rightClickOpensALinksEditor() throws Exception {
		start();
		type("op", "/links");
		assertTrue(type("click 12 right").contains("[Player] opens \"§5§lLinks: §0[§3§lTwitter§0]§r §cEdit Mode\" (9 slots)\n"));
	}

	@Test
	void aSlotTypedInChatMovesTheLink() throws Exception {
		start();
		type("op", "/links", "click 12 right");
		assertEquals("[Player] §6Editing the §cSlot §6of §f§lTwitter§6,\n[Player] §7Please write in chat the new value:\n"
				+ "[Player] closes \"§5§lLinks: §0[§3§lTwitter§0]§r §cEdit Mode\"\n", type("click 4"));
		String output = type("chat 22");
		assertTrue(output.startsWith("[Player] §aYou changed §3§lTwitter §aslot to 22 §asuccessfully!\n"));
		// No "<Player>" line means the chat event was cancelled; Server broadcasts only
		// uncancelled chat.
		assertFalse(output.contains("<Player>"));
		assertEquals("22", link(2).get("slot"));
		assertTrue(output.contains("[Player] opens \"§5§lLinks\" (36 slots)\n"));
		assertTrue(output.contains("\n  22: PLAYER_HEAD \"§3§lTwitter\""));
		assertTrue(output.contains("\n  12: PINK_STAINED_GLASS_PANE"));
		// The default &f&l color precedes Shop's own &a, hence §f§l§aShop in the message.
		type("/links create &aShop 20", "click 4");
		assertTrue(type("chat 21").startsWith("[Player] §aYou changed §f§l§aShop §aslot to 21 §asuccessfully!\n"));
		assertEquals("21", link(6).get("slot"));
	}

	@Test
	void aRefusedSlotKeepsThePlayerInEditMode() throws Exception {
		start();
		type("op", "/links", "click 12 right", "click 4");
		// Refused values keep edit mode, so each later chat is still read as the slot, and Twitter
		// stays at "12" until 23 is accepted.
		assertTrue(type("chat 11").endsWith("[Player] §5§lLinksGUI §cSlot §f11§c in use, please try again with different slot.\n"));
		assertEquals("[Player] §5§lLinksGUI §cSlot §fabc§c invalid, please try again.\n", type("chat abc"));
		assertEquals("[Player] §5§lLinksGUI §cSlot §f36§c out of boundaries, please try again with different slot.\n", type("chat 36"));
		assertEquals("12", link(2).get("slot"));
		assertTrue(type("chat 23").startsWith("[Player] §aYou changed §3§lTwitter §aslot to 23 §asuccessfully!\n"));
	}

	@Test
	void loreIsSplitOnCommas() throws Exception {
		start();
		type("op", "/links", "click 13 right", "click 2");
		// Commas split the text, so "&aone,&btwo" becomes two lore entries, each echoed on its own
		// line.
		String output = type("chat &aone,&btwo");
		assertTrue(output.startsWith("[Player] §aYou set §9§lDiscord §alore to: \n[Player] §aone\n[Player] §btwo\n[Player] §asuccessfully!\n"));
		assertEquals(List.of("&aone", "&btwo"), link(3).get("lore"));
		assertTrue(output.contains("\n  13: PLAYER_HEAD \"§9§lDiscord\" lore [§aone, §btwo] textures "));
	}

	@Test
	void colorAndMaterialTypedInChatChangeTheItem() throws Exception {
		start();
		type("op", "/links", "click 13 right", "click 3");
		assertTrue(type("chat &4").startsWith("[Player] §aYou changed §9§lDiscord §acolor to §4Discord §asuccessfully!\n"));
		type("/links", "click 13 right", "click 5");
		String output = type("chat PAPER");
		assertTrue(output.startsWith("[Player] §aYou set §4Discord §amaterial to §4PAPER §asuccessfully!\n"));
		// The title shows §4 while the lore keeps §9§l, because the stored lore text holds the old
		// color; a PAPER item prints no textures.
		assertTrue(output.contains("\n  13: PAPER \"§4Discord\" lore [§fGet link of our §9§lDiscord§f page]\n"));
		assertEquals("PAPER", link(3).get("material"));
	}

	@Test
	void cancelAndBackLeaveTheEditorForTheMenu() throws Exception {
		start();
		type("op", "/links", "click 12 right", "click 4");
		String output = type("chat cancel");
		// Cancel reopens the menu, and the next chat is broadcast as usual, showing edit mode
		// ended; Back at slot 8 does the same.
		assertTrue(output.startsWith("[Player] §6Selection canceled.\n[Player] opens \"§5§lLinks\" (36 slots)\n"));
		assertEquals("<Player> hello\n", type("chat hello"));
		type("/links", "click 12 right");
		assertTrue(type("click 8").startsWith("[Player] opens \"§5§lLinks\" (36 slots)\n"));
		assertEquals("<Player> hello\n", type("chat hello"));
	}

	@Test
	void commandsAreHeldInEditMode() throws Exception {
		start();
		type("op", "/links", "click 12 right", "click 4");
		// While a field awaits its value, commands are refused with a reminder naming it; in the
		// editor create opens, the reminder only offers cancel.
		assertEquals("[Player] §5§lLinksGUI §cYou can't do that in edit mode!\n[Player] §7Insert new §cslot §7value to §c§lTwitter§7,\n"
				+ "[Player] §7Or cancel this action with §f§l'cancel' / 'exit'\n", type("/links help"));
		type("chat cancel", "/links create Shop 20");
		assertEquals("[Player] §5§lLinksGUI §cYou can't do that in edit mode!\n[Player] §7Cancel this action with §f§l'cancel' / 'exit'\n",
				type("/links help"));
	}

	@Test
	void reloadReadsTheFileAgain() throws Exception {
		start();
		type("op");
		// Reload must pick up the edited title; a console reload has no prefix, and once disabled,
		// /links is refused with a notice, not as an unknown command.
		Files.writeString(CONFIG, config().replace("menuTitle: '&5&lLinks'", "menuTitle: '&2&lShop'"));
		assertEquals("[Player] §5§lLinksGUI §aYou reloaded the configuration file successfully!\n", type("/links reload"));
		assertTrue(type("/links").startsWith("[Player] opens \"§2§lShop\" (36 slots)\n"));
		Files.writeString(CONFIG, config().replace("enablePlugin: true", "enablePlugin: false"));
		assertEquals("§aYou reloaded the configuration file successfully!\n", type("links reload"));
		assertEquals("[Player] §5§lLinksGUI §6This function aren't available at this time.\n", type("/links"));
	}

	@Test
	void helpShowsThePlayerSixLinesAndTheConsoleFour() throws Exception {
		start();
		String output = type("op", "/links help");
		assertTrue(output.startsWith("[Player] §5§l[ LinksGUI ] §d_____________________________ \n"));
		// Player help has six lines; console help has four uncolored ones, and bare "links" prints
		// the same as "links help".
		assertEquals(6, output.lines().count());
		assertTrue(output.contains("[Player] §f§l» §5/Links §dReload: §fReloads plugin's configuration file\n"));
		output = type("links");
		assertEquals(4, output.lines().count());
		assertTrue(output.startsWith("[ LinksGUI ] _____________________________ \n> /Links Help: Shows you this menu\n"));
		assertEquals(output, type("links help"));
	}

	@Test
	void infoShowsTheAuthorAndVersion() throws Exception {
		start();
		assertEquals("[Player] §5§l[ LinksGUI ] §d_ \n[Player] §f§l» §5Author: §f§lExampleDev\n[Player] §f§l» §5Version: §d§lv1.0\n",
				type("op", "/links info"));
		assertEquals("[ LinksGUI ] _ \n> Author: ExampleDev\n> Version: v1.0\n", type("links info"));
	}
}
