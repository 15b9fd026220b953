package net.minecraft;

import java.util.LinkedHashMap;

/** Minecraft stand-in: Registry, its entries by id. */
public class class_2378<T> extends LinkedHashMap<String, T> {
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.put(id.toString(), entry);
		return entry;
	}
}
