package net.minecraft;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

/** Minecraft stand-in: ServerWorld. */
public class class_3218 extends class_1937 {
	public final String name;
	private final MinecraftServer server;

	public class_3218(MinecraftServer server, String name) {
		super(false);
		this.server = server;
		this.name = name;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public void method_18765(BooleanSupplier shouldKeepTicking) {
		// Only adds one to the time of day, unlike ServerWorld.tick.
		method_29199(method_8532() + 1);
	}

	public void method_29199(long timeOfDay) {
		this.timeOfDay = timeOfDay;
	}
}
