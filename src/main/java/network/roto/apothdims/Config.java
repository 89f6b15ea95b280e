/*
 * Builds the common config spec once, in a static initializer, holding two integer tier lockouts
 * for the Nether and the End. The static holder's values are read through the two fields, and the
 * spec is what gets registered.
 */
package network.roto.apothdims;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
	public static final Config CONFIG;
	public static final ModConfigSpec CONFIG_SPEC;

	static {
		// configure runs the private constructor with the builder, then returns both the filled
		// instance and the built spec.
		Pair<Config, ModConfigSpec> pair = new ModConfigSpec.Builder().configure(Config::new);

		CONFIG = pair.getLeft();
		CONFIG_SPEC = pair.getRight();
	}

	public final ModConfigSpec.ConfigValue<Integer> netherTierLockout;
	public final ModConfigSpec.ConfigValue<Integer> endTierLockout;

	private Config(ModConfigSpec.Builder builder) {

		// Values defined before the matching pop are nested under this section.
		builder.push("Lockout Tiers");

		builder.comment("The minimum Apotheosis World Tier you need to be to enter the respective dimensions, as an integer");
		builder.comment("1 is Haven");
		builder.comment("2 is Frontier");
		builder.comment("3 is Ascent");
		builder.comment("4 is Summit");
		builder.comment("5 is Pinnacle");


		// Accepts 1 to 5 and defaults to 3, so the Nether starts locked below Ascent.
		this.netherTierLockout = builder.comment("What Tier the Nether should be locked behind").defineInRange("nether", 3, 1, 5);
		this.endTierLockout = builder.comment("What Tier the End should be locked behind").defineInRange("end", 5, 1, 5);

		builder.pop();
	}
}
