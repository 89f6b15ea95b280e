/*
 * Checks the mod's dimension lockout through the global event bus: below a configured world tier,
 * a player should be refused travel to the Nether and End, and killed if already there. Setup
 * writes a config with nether 2 and end 4, constructs the mod and posts a login event; teardown
 * deletes the file.
 */
package network.roto.apothdims;

import static dev.shadowsoffire.apotheosis.tiers.WorldTier.*;
import static net.minecraft.world.level.Level.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
import static org.junit.Assert.*;

import dev.shadowsoffire.apotheosis.tiers.WorldTier;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.*;

public class ApothdimsTest {
	/**
	 * Written before the mod is built, so the config it loads already holds these tiers; the path
	 * is relative to the working directory.
	 */
	private static final Path FILE = Path.of("config/apothdims-common.toml");

	@BeforeClass
	public static void load() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "[\"Lockout Tiers\"]\nnether = 2\nend = 4\n");
		new Apothdims(BusBuilder.builder().build(), new ModContainer(Apothdims.MODID));
		EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent());
	}

	@AfterClass
	public static void remove() throws Exception {
		Files.delete(FILE);
	}

	/**
	 * Each call makes a fresh Player, which gets its own tier entry because Player keeps identity
	 * equality; the single tick lets the mod act on a player already in that dimension.
	 */
	private static Player inGame(WorldTier tier, ResourceKey<Level> dimension) {
		Player player = new Player("p");
		player.level = new Level(dimension, false);
		setTier(player, tier);
		EVENT_BUS.post(new PlayerTickEvent.Post(player));
		return player;
	}

	private static boolean refused(Entity entity, ResourceKey<Level> dimension) {
		return EVENT_BUS.post(new EntityTravelToDimensionEvent(entity, dimension)).isCanceled();
	}

	@Test
	public void entryGate() {
		// Nether 2 lets through the second tier, FRONTIER, but not HAVEN; end 4 lets through
		// SUMMIT but not ASCENT.
		assertTrue(refused(inGame(HAVEN, OVERWORLD), NETHER));
		assertFalse(refused(inGame(FRONTIER, OVERWORLD), NETHER));
		assertTrue(refused(inGame(ASCENT, OVERWORLD), END));
		assertFalse(refused(inGame(SUMMIT, OVERWORLD), END));
		assertFalse(refused(new Entity(), NETHER));
	}

	@Test
	public void removal() {
		assertFalse(inGame(HAVEN, NETHER).isAlive());
		assertTrue(inGame(FRONTIER, NETHER).isAlive());
		assertFalse(inGame(ASCENT, END).isAlive());
		assertTrue(inGame(SUMMIT, END).isAlive());
		// This player is never given a tier, so it reads as HAVEN; only the client-side flag
		// should keep it alive.
		Player client = new Player("p");
		client.level = new Level(NETHER, true);
		EVENT_BUS.post(new PlayerTickEvent.Post(client));
		assertTrue(client.isAlive());
	}

	@Test
	public void messagesHaveEnglishText() {
		for (String key : "apothdims.nether.disallow apothdims.end.disallow apothdims.nether.kill apothdims.end.kill".split(" ")) {
			assertNotEquals(key, Component.translatable(key).getString());
		}
	}
}
