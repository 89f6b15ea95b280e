// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public record Level(ResourceKey<Level> dimension, boolean isClientSide) {
	/**
	 * These keys hold no registry or name, unlike the game's.
	 */
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>();
	public static final ResourceKey<Level> NETHER = new ResourceKey<>();
	public static final ResourceKey<Level> END = new ResourceKey<>();
}
