package net.minecraft;

/** Minecraft stand-in: SoundEvents. */
public class class_3417 {
	public static final String field_17265 = "block.bell.use";
}
