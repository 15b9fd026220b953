package net.minecraft;

/** Minecraft stand-in: ItemStack. */
public class class_1799 {
	/**
	 * No count is kept here, unlike ItemStack.
	 */
	public final class_1792 item;
	private class_2487 nbt;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_2487 method_7969() {
		return nbt;
	}

	public class_2487 method_7948() {
		if (nbt == null) {
			nbt = new class_2487();
		}
		return nbt;
	}
}
