package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.Gson;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** Minecraft stand-in: the game, a single-player world played from the console. */
public class Main {
	/**
	 * A console loop of give, use, tick, time and tooltip commands replaces the client here.
	 */
	public static void main(String[] args) {
		FabricItemGroupEntries functionalBlocks = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).forEach(listener -> listener.modifyEntries(functionalBlocks));
		class_7923.field_41178.forEach((id, item) -> {
			String language = "/assets/" + id.split(":")[0] + "/lang/en_us.json";
			class_2561.language.putAll(new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream(language), UTF_8), Map.class));
			System.out.println(id + " stacks to " + item.maxCount + (functionalBlocks.contains(item) ? ", in the Functional Blocks tab" : ""));
		});
		MinecraftServer server = new MinecraftServer();
		class_1937 clientWorld = new class_1937(true);
		class_1657 player = new class_1657();
		String itemId = null;
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] command = input.nextLine().trim().split(" ");
			class_1799 stack = player.mainHand;
			switch (command[0]) {
				case "give" -> {
					itemId = command[1];
					player.mainHand = new class_1799(class_7923.field_41178.get(itemId));
				}
				case "use" -> {
					stack.item.method_7836(clientWorld, player, class_1268.field_5808);
					stack.item.method_7836(server.method_3738().get(0), player, class_1268.field_5808);
				}
				case "tick" -> {
					for (int tick = 0; tick < Integer.parseInt(command[1]); tick++) {
						server.method_3738().forEach(world -> world.method_18765(() -> true));
					}
					printTimes(server);
				}
				case "time" -> {
					server.method_3738().forEach(world -> world.method_29199(Long.parseLong(command[2])));
					printTimes(server);
				}
				case "tooltip" -> {
					List<class_2561> tooltip = new ArrayList<>();
					// The context is advanced when any second word follows, not from the game's
					// advanced-tooltips option.
					stack.item.method_7851(stack, clientWorld, tooltip, () -> command.length > 1);
					System.out.println(class_2561.method_43471("item." + itemId.replace(':', '.')));
					tooltip.forEach(System.out::println);
					if (stack.item.method_7886(stack)) {
						System.out.println("(glint)");
					}
				}
			}
		}
	}

	private static void printTimes(MinecraftServer server) {
		server.method_3738().forEach(world -> System.out.println(world.name + " time " + world.method_8532()));
	}
}
