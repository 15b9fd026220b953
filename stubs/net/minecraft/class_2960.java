package net.minecraft;

/** Minecraft stand-in: Identifier. */
public class class_2960 {
	private final String id;

	/**
	 * No character check here, unlike Identifier, which throws on invalid ones.
	 */
	public class_2960(String namespace, String path) {
		id = namespace + ":" + path;
	}

	public String toString() {
		return id;
	}
}
