// Stand-in for Apotheosis's WorldTier.
package dev.shadowsoffire.apotheosis.tiers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public enum WorldTier {
	HAVEN, FRONTIER, ASCENT, SUMMIT, PINNACLE;

	private static final Map<Player, WorldTier> TIERS = new HashMap<>();

	public static WorldTier getTier(Player player) {
		return TIERS.getOrDefault(player, HAVEN);
	}

	public static void setTier(Player player, WorldTier tier) {
		TIERS.put(player, tier);
	}
}
