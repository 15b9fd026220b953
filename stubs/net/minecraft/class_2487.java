package net.minecraft;

import java.util.HashMap;

/** Minecraft stand-in: NbtCompound. */
public class class_2487 extends HashMap<String, Boolean> {
	public boolean method_10577(String key) {
		return getOrDefault(key, false);
	}

	/**
	 * Stores only booleans, unlike NbtCompound.
	 */
	public void method_10556(String key, boolean value) {
		put(key, value);
	}
}
