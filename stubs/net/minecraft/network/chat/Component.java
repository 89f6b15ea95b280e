// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public record Component(String key) {
	public static Component translatable(String key) {
		return new Component(key);
	}

	public String getString() {
		try (InputStream in = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json")) {
			return in == null ? key : new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), Map.class).getOrDefault(key, key).toString();
		} catch (IOException e) {
			return key;
		}
	}
}
