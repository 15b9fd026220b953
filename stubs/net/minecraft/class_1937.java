package net.minecraft;

/** Minecraft stand-in: World. */
public class class_1937 {
	public final boolean field_9236;
	protected long timeOfDay;

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public boolean method_8608() {
		return field_9236;
	}

	public long method_8532() {
		return timeOfDay;
	}

	/**
	 * Only prints, unlike World.playSound; the player, position and category go unused.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		System.out.println("[sound] " + sound + " volume " + volume + " pitch " + pitch);
	}
}
