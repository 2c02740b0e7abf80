package net.velmetor.vehiclehungerbar.client;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_4587;

public class VehicleHungerBarOverlay implements HudRenderCallback {
    @Override
    public void onHudRender(class_4587 matrixStack, float tickDelta) {
        // Draws nothing of its own: the mixin already draws the food bar and the mount's hearts.
    }
}
