// Stand-in for Minecraft's MutableComponent: a literal text or a translation key.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.GsonHelper;

public class MutableComponent implements Component {
	private static Map<String, String> language;
	private final String literal;
	private final String key;

	MutableComponent(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	@Override
	public String getString() {
		return literal != null ? literal : translate(key);
	}

	/** The en_us text of a key from every assets/<ns>/lang/en_us.json on the classpath, or the key itself, as the game shows a missing one. */
	public static synchronized String translate(String key) {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (URL url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
					java.io.File dir = new java.io.File(url.toURI());
					for (java.io.File ns : dir.listFiles()) {
						java.io.File lang = new java.io.File(ns, "lang/en_us.json");
						if (lang.isFile())
							try (InputStream in = new java.io.FileInputStream(lang)) {
								GsonHelper.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).forEach((k, v) -> language.put(k, String.valueOf(v)));
							}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read the lang files", e);
			}
		}
		return language.getOrDefault(key, key);
	}
}
