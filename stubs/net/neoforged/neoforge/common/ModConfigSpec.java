// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec extends ConfigSpec {
	public Config values;

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();
		private String path = "";

		public Builder push(String name) {
			path += name + ".";
			return this;
		}

		public Builder pop() {
			path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
			return this;
		}

		/**
		 * Drops the text, whereas NeoForge writes it into the file.
		 */
		public Builder comment(String line) {
			return this;
		}

		public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) {
			String key = path + name;
			spec.defineInRange(key, defaultValue, min, max);
			return () -> spec.values.get(key);
		}

		public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> constructor) {
			return Pair.of(constructor.apply(this), spec);
		}
	}

	public interface ConfigValue<T> {
		T get();
	}
}
