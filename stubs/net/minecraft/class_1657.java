package net.minecraft;

/** Minecraft stand-in: PlayerEntity. */
public class class_1657 {
	public class_1799 mainHand;

	public class_1799 method_5998(class_1268 hand) {
		return mainHand;
	}

	/**
	 * Prints as action bar even when actionBar is false.
	 */
	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println("[action bar] " + message);
	}

	public double method_23317() {
		return 0;
	}

	public double method_23318() {
		return 0;
	}

	public double method_23321() {
		return 0;
	}
}
