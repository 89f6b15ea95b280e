// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.File;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;

	public ModContainer(String modId) {
		this.modId = modId;
	}

	/**
	 * Loads and saves the file at once, whereas NeoForge loads it at a later stage.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		new File("config").mkdirs();
		CommentedFileConfig config = CommentedFileConfig.of(new File("config", modId + "-" + type.name().toLowerCase() + ".toml"));
		config.load();
		spec.correct(config);
		config.save();
		spec.values = config;
	}
}
