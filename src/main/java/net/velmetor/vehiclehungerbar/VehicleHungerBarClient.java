/*
 * Registers a VehicleHungerBarOverlay as a HUD render callback when the client initializes, so the
 * overlay runs on each HUD render.
 */
package net.velmetor.vehiclehungerbar;

import net.velmetor.vehiclehungerbar.client.VehicleHungerBarOverlay;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class VehicleHungerBarClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(new VehicleHungerBarOverlay());
    }
}
