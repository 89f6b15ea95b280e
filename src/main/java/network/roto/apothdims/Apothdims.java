package network.roto.apothdims;

import com.mojang.logging.LogUtils;

import dev.shadowsoffire.apotheosis.tiers.WorldTier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(Apothdims.MODID)
public class Apothdims {
	// Define mod id in a common place for everything to reference
	public static final String MODID = "apothdims";
	// Directly reference a slf4j logger
	private static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * Lockout tiers, loaded from the config by checkConfig on the first player login. Before that
	 * they stay 0, and since no tier maps below 0, no one is locked out.
	 */
	public static int nether_tier;
	public static int end_tier;

	// The constructor for the mod class is the first code that is run when your
	// mod is loaded.
	// FML will recognize some parameter types like IEventBus or ModContainer and
	// pass them in automatically.
	public Apothdims(IEventBus modEventBus, ModContainer modContainer) {
		// Register the commonSetup method for modloading
		modEventBus.addListener(this::commonSetup);

		// Register our mod's ModConfigSpec so that FML can create and load the config
		// file for us
		modContainer.registerConfig(ModConfig.Type.COMMON, Config.CONFIG_SPEC);
		// Register ourselves for server and other game events we are interested in
		NeoForge.EVENT_BUS.register(this);
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
	}

	@SubscribeEvent
	public void onPlayerTravelToDimension(EntityTravelToDimensionEvent event) {
		// Only players are gated. Other entities crossing a portal are never checked.
		if (event.getEntity() instanceof Player player) {
			WorldTier tier = WorldTier.getTier(player);
			int tierInt = WorldTiertoInt(tier);
			// The check is strictly less than, so a player whose tier equals the configured value
			// may enter. For example, with nether = 3, Ascent (3) passes and Frontier (2) is
			// refused.
			if (event.getDimension() == Level.NETHER && tierInt < Apothdims.nether_tier) {
				// Cancelling stops the dimension change, so the player stays where they are. The
				// message goes to the action bar because the second argument is true.
				event.setCanceled(true);
				player.displayClientMessage(Component.translatable("apothdims.nether.disallow"), true);
			} // player isnt welcome
			if (event.getDimension() == Level.END && tierInt < Apothdims.end_tier) {
				event.setCanceled(true);
				player.displayClientMessage(Component.translatable("apothdims.end.disallow"), true);
			}
		}
	}

	@SubscribeEvent
	public void onPlayerLoginEvent(PlayerEvent.PlayerLoggedInEvent event) {
		checkConfig();
	}

	public void checkConfig() {
		// A value of 0 means "not loaded yet". Once it is set to a config value, which is never
		// below 1, later logins never reread it, so config edits made after the first login are
		// not picked up.
		if (Apothdims.nether_tier == 0) {
			Apothdims.nether_tier = Config.CONFIG.netherTierLockout.get();
		}
		if (Apothdims.end_tier == 0) {
			Apothdims.end_tier = Config.CONFIG.endTierLockout.get();
		}
	}

	/**
	 * Maps tiers to 1..5 to match the numbering in the config comments. Any other tier maps to 0,
	 * which is below every allowed lockout.
	 */
	public int WorldTiertoInt(WorldTier tier) {
		int tierInt = 0;

		switch (tier) {
			case HAVEN:
				tierInt = 1;
				break;
			case FRONTIER:
				tierInt = 2;
				break;
			case ASCENT:
				tierInt = 3;
				break;
			case SUMMIT:
				tierInt = 4;
				break;
			case PINNACLE:
				tierInt = 5;
				break;
			default:
				tierInt = 0;
				break;
		}

		return tierInt;
	}

	@SubscribeEvent
	public void onPlayerWorldTierChange(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (player.level().isClientSide()) return;
		// Runs every tick. The isAlive check stops kill() and the message from repeating while the
		// player is dead, until they respawn elsewhere.
		if (player.level().dimension() == Level.NETHER && WorldTiertoInt(WorldTier.getTier(player)) < Apothdims.nether_tier && player.isAlive()) {
			player.kill();
			// The message is sent to chat (false), not the action bar, so it stays visible after
			// death.
			player.displayClientMessage(Component.translatable("apothdims.nether.kill"), false);
		} // player stays between heaven and molten core
		if (player.level().dimension() == Level.END && WorldTiertoInt(WorldTier.getTier(player)) < Apothdims.end_tier && player.isAlive()) {
			player.kill();
			player.displayClientMessage(Component.translatable("apothdims.end.kill"), false);
		}
	}

	// You can use SubscribeEvent and let the Event Bus discover methods to call
	@SubscribeEvent
	public void onServerStarting(ServerStartingEvent event) {
	}

	// You can use EventBusSubscriber to automatically register all static methods
	// in the class annotated with @SubscribeEvent
	@EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientModEvents {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
		}
	}
}
