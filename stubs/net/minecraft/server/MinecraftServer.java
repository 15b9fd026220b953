package net.minecraft.server;

import java.util.List;

import net.minecraft.class_3218;

/** Minecraft stand-in: MinecraftServer. */
public class MinecraftServer {
	/**
	 * Always these three worlds, while a server's data packs can add dimensions.
	 */
	private final List<class_3218> worlds = List.of(new class_3218(this, "overworld"), new class_3218(this, "the_nether"), new class_3218(this, "the_end"));

	public List<class_3218> method_3738() {
		return worlds;
	}
}
