package net.minecraft;

/** Minecraft stand-in: SoundCategory. */
public enum class_3419 {
	field_15248
}
