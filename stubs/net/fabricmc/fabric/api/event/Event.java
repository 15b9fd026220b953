package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

/** Fabric API stand-in: Event, its listeners. */
public class Event<T> extends ArrayList<T> {
	public void register(T listener) {
		add(listener);
	}
}
