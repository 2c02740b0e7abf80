// Stand-in for Minecraft's Random.
package net.minecraft;

public interface class_5819 {
	static class_5819 method_43047() {
		java.util.Random random = new java.util.Random();
		return new class_5819() {
			public void method_43052(long seed) { random.setSeed(seed); }
			public int method_43048(int bound) { return random.nextInt(bound); }
		};
	}
	void method_43052(long seed);
	int method_43048(int bound);
}
