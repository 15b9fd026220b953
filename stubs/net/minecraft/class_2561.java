package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Minecraft stand-in: Text and MutableText. */
public class class_2561 {
	public static final Map<String, String> language = new HashMap<>();
	private String text;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	/**
	 * Translated when created, not when shown, as it is in Minecraft.
	 */
	public static class_2561 method_43471(String key) {
		return new class_2561(language.getOrDefault(key, key));
	}

	public class_2561 method_27692(class_124 formatting) {
		text = formatting + text;
		return this;
	}

	public class_2561 method_10852(class_2561 sibling) {
		text += sibling;
		return this;
	}

	public String toString() {
		return text;
	}
}
