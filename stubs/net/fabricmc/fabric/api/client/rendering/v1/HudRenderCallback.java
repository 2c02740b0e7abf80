// Stand-in for Fabric API's HUD render event; the invoker prints each listener it calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

public interface HudRenderCallback {
	Event<HudRenderCallback> EVENT = new Event<>() {
		public HudRenderCallback invoker() {
			return (matrixStack, tickDelta) -> {
				for (HudRenderCallback listener : listeners) {
					System.out.println("onHudRender " + listener.getClass().getSimpleName());
					listener.onHudRender(matrixStack, tickDelta);
				}
			};
		}
	};
	void onHudRender(class_4587 matrixStack, float tickDelta);
}
