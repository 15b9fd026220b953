package net.fabricmc.api;

/** Fabric Loader stand-in: Environment. */
public @interface Environment {
	EnvType value();
}
