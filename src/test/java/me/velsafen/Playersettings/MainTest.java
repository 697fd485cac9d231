/*
 * Tests the plug-in through the stub server: before each test, a new server is built in a fresh
 * temporary plugins folder, and building it loads and enables the plug-in. The type helper feeds
 * lines as one player. It returns everything that player has been sent so far, joined by newlines.
 */
package me.velsafen.Playersettings;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	Player op = new Player("op");
	Bukkit server;
	Path config;

	@Before
	public void enable() throws Exception {
		server = new Bukkit(plugins.getRoot());
		config = plugins.getRoot().toPath().resolve("PlayerSettings/config.yml");
	}

	String type(Player player, String... lines) throws Exception {
		for (String line : lines) {
			server.input(player, line);
		}
		return String.join("\n", player.messages);
	}

	@Test
	public void enableWritesConfig() throws Exception {
		assertTrue(Files.readString(config).contains("DefaultHealth: 20"));
	}

	@Test
	public void eventsFollowReloadedConfig() throws Exception {
		type(op, "food 5");
		// After the reload, the 30.7 comes back as a max health of 30, and with hunger off, food 5
		// returns as 20. The first "Food level: 5" stays in the result because messages
		// accumulate.
		Files.writeString(config, "Prefix: P\nDisableHunger: true\nDefaultHealth: 30.7");
		assertEquals("Food level: 5\nP§e sucessfully reloaded.\nFood level: 20\nP§e Your health is: §620\nP§e Your §lMAX§e health is: §630",
				type(op, "/ps reload", "food 5", "move", "/ps health"));
	}

	@Test
	public void commands() throws Exception {
		assertTrue(type(op, "/psettings").contains("Version 1.0"));
		op.setHealth(5);
		type(op, "/ps heal");
		assertEquals(20, op.getHealth(), 0);
		((Main) server.plugin).registerComand((sender, cmd, label, args) -> sender.messages.add(label), "playersettings");
		assertTrue(type(op, "/ps").endsWith("\nps"));
	}

	@Test
	public void refusals() throws Exception {
		String refused = "this command.\n/ps <Health / Heal / Reload>";
		assertTrue(type(new Player("playersettings.health"), "/ps heal").endsWith(refused));
		assertTrue(type(op, "/ps bogus").endsWith(refused));
		// Without a leading slash, the line is sent by the console, which must get no message
		// back.
		type(op, "ps heal");
		assertTrue(server.console.messages.isEmpty());
	}
}
