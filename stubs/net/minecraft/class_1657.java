// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public final class_1702 hunger = new class_1702();
	public class_1309 vehicle;
	public class_1702 method_7344() { return hunger; }
}
