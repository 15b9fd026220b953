package net.minecraft;

/** Minecraft stand-in: Formatting. */
public enum class_124 {
	/**
	 * Only five of Formatting's values exist here.
	 */
	field_1080('7'), field_1063('8'), field_1078('9'), field_1060('a'), field_1075('b');

	private final char code;

	class_124(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}
}
