// Stand-in for Minecraft's MinecraftClient: holds the player and a profiler that prints its sections.
package net.minecraft;

public class class_310 {
	public class_1657 player;
	final class_3695 profiler = new class_3695() {
		public void method_15396(String name) { System.out.println("push " + name); }
		public void method_15405(String name) { System.out.println("swap " + name); }
		public void method_15407() { System.out.println("pop"); }
	};
	public class_3695 method_16011() { return profiler; }
}
