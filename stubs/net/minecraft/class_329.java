// Stand-in for Minecraft's InGameHud on a 320x240 screen; its own status bars and mount health only say that they ran.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 extends class_332 {
	private int field_2042, field_2029 = 240, field_2011 = 320, field_2014, field_2033;
	private long field_2012, field_2032;
	private final class_5819 field_2034 = class_5819.method_43047();
	private final class_310 field_2035;

	/**
	 * Ticks stay fixed at this argument; Minecraft's HUD increments them on each tick.
	 */
	public class_329(class_310 client, int ticks) { field_2035 = client; field_2042 = ticks; }
	protected class_1657 method_1737() { return field_2035.player; }
	protected class_1309 method_1734() { return field_2035.player.vehicle; }
	protected int method_1744(class_1309 entity) { return entity == null ? 0 : Math.min((int) (entity.maxHealth + 0.5F) / 2, 30); }
	protected int method_1733(int heartCount) { return (int) Math.ceil(heartCount / 10.0); }
	/**
	 * Only prints its arguments; Minecraft's renderHealthBar draws the heart icons.
	 */
	protected void method_37298(class_4587 matrices, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
		System.out.println("renderHealthBar " + x + " " + y + " " + lines + " " + regeneratingHeartIndex + " " + maxHealth + " " + lastHealth + " " + health + " " + absorption + " " + blinking);
	}
	private void method_1760(class_4587 matrices) { System.out.println("game renderStatusBars"); }
	private void method_1741(class_4587 matrices) { System.out.println("game renderMountHealth"); }
	public void method_1753(class_4587 matrices, float tickDelta) {
		method_1760(matrices);
		method_1741(matrices);
		HudRenderCallback.EVENT.invoker().onHudRender(matrices, tickDelta);
	}
}
