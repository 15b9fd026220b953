package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

/** Fabric API stand-in: ItemGroupEvents and its ModifyEntries. */
public class ItemGroupEvents {
	private static final Map<class_2960, Event<ModifyEntries>> events = new HashMap<>();

	public static Event<ModifyEntries> modifyEntriesEvent(class_2960 group) {
		// Lookup relies on class_2960 equality, which compares instances in this stub, unlike
		// Minecraft's Identifier, which compares values.
		return events.computeIfAbsent(group, key -> new Event<>());
	}

	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}
}
