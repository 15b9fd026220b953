package net.fabricmc.api;

/** Fabric Loader stand-in: EnvType. */
public enum EnvType {
	CLIENT, SERVER
}
