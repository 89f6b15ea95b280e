// Stand-in for NeoForge's EventBusSubscriber.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

/**
 * Lacks NeoForge's defaults and runtime retention.
 */
public @interface EventBusSubscriber {
	String modid();
	Bus bus();
	Dist[] value();
	enum Bus { MOD }
}
