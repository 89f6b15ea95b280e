// Stand-in for Minecraft's dedicated server.
package net.minecraft.server;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import dev.shadowsoffire.apotheosis.tiers.WorldTier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import network.roto.apothdims.Apothdims;

public class Main {
	/**
	 * Unlike the real server entry point, this reads console lines of name, tier and optional
	 * dimension. It moves the player unless travel is cancelled, then ticks every player.
	 */
	public static void main(String[] args) {
		new Apothdims(BusBuilder.builder().build(), new ModContainer(Apothdims.MODID));
		var dimensions = Map.of("overworld", Level.OVERWORLD, "nether", Level.NETHER, "end", Level.END);
		Map<String, Player> players = new LinkedHashMap<>();
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String[] words = console.nextLine().split(" ");
			if (words.length < 2) continue;
			Player player = players.get(words[0]);
			if (player == null) {
				players.put(words[0], player = new Player(words[0]));
				EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent());
			}
			WorldTier.setTier(player, WorldTier.valueOf(words[1].toUpperCase()));
			var dimension = dimensions.get(words.length > 2 ? words[2] : "");
			if (dimension != null && !EVENT_BUS.post(new EntityTravelToDimensionEvent(player, dimension)).isCanceled()) {
				player.level = new Level(dimension, false);
				System.out.println(player.name + " is now in " + words[2]);
			}
			players.values().forEach(each -> EVENT_BUS.post(new PlayerTickEvent.Post(each)));
		}
	}
}
