// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.neoforged.bus.api.Event;

public class PlayerEvent {
	/**
	 * Carries no player here, unlike NeoForge's.
	 */
	public static class PlayerLoggedInEvent extends Event {
	}
}
