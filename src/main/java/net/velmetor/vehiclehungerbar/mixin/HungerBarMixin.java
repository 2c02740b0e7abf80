/*
 * Replaces two HUD drawing methods of class_329: each injection runs at the method's HEAD, cancels
 * the original and draws its own version instead. onRenderStatusBars updates the shadowed
 * health-tracking fields, then draws armor, hearts, the food row and air bubbles.
 * onRenderMountHealth stacks the mount's hearts upward from baseY - 10. Both take screen positions
 * from field_2011 and field_2029 and draw through method_25302 from class_332.
 */
package net.velmetor.vehiclehungerbar.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class HungerBarMixin extends class_332 {
	@Shadow
	private int field_2042;
	@Shadow
	private int field_2029;
	@Shadow
	private int field_2014;
	@Shadow
	private long field_2012;
	@Shadow
	private long field_2032;
	@Final
	@Shadow
	private class_5819 field_2034;
	@Shadow
	private int field_2011;
	@Shadow
	private int field_2033;
	@Final
	@Shadow
	private class_310 field_2035;

	@Shadow
	protected abstract class_1657 method_1737();

	@Shadow
	protected abstract class_1309 method_1734();

	@Shadow
	protected abstract int method_1744(class_1309 entity);

	@Shadow
	protected abstract int method_1733(int heartCount);

	@Shadow
	protected abstract void method_37298(
			class_4587 matrices, class_1657 player, int x, int y, int lines,
			int regeneratingHeartIndex, float maxHealth, int lastHealth, int health,
			int absorption, boolean blinking);

	// Replaces the status bars so the food bar is drawn even while riding.
	@Inject(
			at = @At("HEAD"), method = {"renderStatusBars"}, cancellable = true)
	protected void onRenderStatusBars(class_4587 matrices, CallbackInfo info) {
		info.cancel();

		class_1657 playerEntity = this.method_1737();
		if (playerEntity != null) {
			int health = class_3532.method_15386(playerEntity.method_6032());
			// For a difference of 5 between field_2032 and field_2042, 5 / 3 = 1 is odd and
			// blinking is true; for a difference of 7 it is 2, and blinking is false.
			boolean blinking = field_2032 > field_2042 && (field_2032 - field_2042) / 3L % 2L == 1L;
			long now = class_156.method_658();
			// A drop in health pushes field_2032 to 20 past field_2042 and a rise pushes it to 10
			// past, but only while playerEntity.field_6008 is positive; either case restarts the
			// timer in field_2012.
			if (health < field_2014 && playerEntity.field_6008 > 0) {
				field_2012 = now;
				field_2032 = field_2042 + 20;
			} else if (health > field_2014 && playerEntity.field_6008 > 0) {
				field_2012 = now;
				field_2032 = field_2042 + 10;
			}

			// After more than 1000 units of method_658 since field_2012, field_2033 catches up to
			// health; until then lastHealth keeps the older value.
			if (now - field_2012 > 1000L) {
				field_2014 = health;
				field_2033 = health;
				field_2012 = now;
			}

			field_2014 = health;
			int lastHealth = field_2033;
			field_2034.method_43052(field_2042 * 312871);
			class_1702 hungerManager = playerEntity.method_7344();
			int foodLevel = hungerManager.method_7586();
			int left = field_2011 / 2 - 91;
			int right = field_2011 / 2 + 91;
			int baseY = field_2029 - 39;
			float maxHealth = Math.max((float) playerEntity.method_26825(class_5134.field_23716),
							Math.max(lastHealth, health));
			int absorption = class_3532.method_15386(playerEntity.method_6067());
			// With maxHealth 20 and absorption 0, healthRows = ceil(20 / 2 / 10) = 1 and
			// rowSpacing = max(10 + 1, 3) = 11; each further row shrinks the spacing by 1, down to
			// 3.
			int healthRows = class_3532.method_15386((maxHealth + absorption) / 2.0F / 10.0F);
			int rowSpacing = Math.max(10 - (healthRows - 2), 3);
			int armorY = baseY - (healthRows - 1) * rowSpacing - 10;
			int airY = baseY - 10;
			int armor = playerEntity.method_6096();
			int regeneratingHeartIndex = -1;
			if (playerEntity.method_6059(class_1294.field_5924)) {
				regeneratingHeartIndex = field_2042 % class_3532.method_15386(maxHealth + 5.0F);
			}

			field_2035.method_16011().method_15396("armor");
			for (int slot = 0; slot < 10; ++slot) {
				if (armor > 0) {
					int armorX = left + slot * 8;
					// Each slot covers two points: with armor 5, slots 0 and 1 get u=34, slot 2
					// gets u=25 and slots 3 to 9 get u=16, while armor 0 draws nothing.
					if (slot * 2 + 1 < armor) {
						method_25302(matrices, armorX, armorY, 34, 9, 9, 9);
					}

					if (slot * 2 + 1 == armor) {
						method_25302(matrices, armorX, armorY, 25, 9, 9, 9);
					}

					if (slot * 2 + 1 > armor) {
						method_25302(matrices, armorX, armorY, 16, 9, 9, 9);
					}
				}
			}

			field_2035.method_16011().method_15405("health");
			method_37298(matrices, playerEntity, left, baseY, rowSpacing, regeneratingHeartIndex, maxHealth, health,
					lastHealth, absorption, blinking);
			class_1309 livingEntity = this.method_1734();
			int mountHeartCount = this.method_1744(livingEntity);
			field_2035.method_16011().method_15405("food");

			// The food row is drawn on baseY from the right edge leftward whatever method_1734
			// returns; foodLevel 7 gives slots 0 to 2 foodU + 36 and slot 3 foodU + 45.
			for (int slot = 0; slot < 10; ++slot) {
				int foodY = baseY;
				int foodU = 16;
				int backgroundOffset = 0;
				if (playerEntity.method_6059(class_1294.field_5903)) {
					foodU += 36;
					backgroundOffset = 13;
				}

				// Shake the food icons when saturation is exhausted
				if (playerEntity.method_7344().method_7589() <= 0.0F && field_2042 % (foodLevel * 3 + 1) == 0) {
					foodY = baseY + (field_2034.method_43048(3) - 1);
				}

				int foodX = right - slot * 8 - 9;
				method_25302(matrices, foodX, foodY, 16 + backgroundOffset * 9, 27, 9, 9);
				if (slot * 2 + 1 < foodLevel) {
					method_25302(matrices, foodX, foodY, foodU + 36, 27, 9, 9);
				}

				if (slot * 2 + 1 == foodLevel) {
					method_25302(matrices, foodX, foodY, foodU + 45, 27, 9, 9);
				}
			}

			airY -= 10;
			field_2035.method_16011().method_15405("air");
			int maxAir = playerEntity.method_5748();
			int air = Math.min(playerEntity.method_5669(), maxAir);
			if (playerEntity.method_5777(class_3486.field_15517) || air < maxAir) {
				// airY is already baseY - 20 at this point; each mount row past the first, as
				// counted by method_1733, lifts the bubbles another 10.
				int mountRows = this.method_1733(mountHeartCount) - 1;
				airY -= mountRows * 10;
				// With maxAir 300 and air 121, fullBubbles = ceil(119 * 10 / 300) = 4 and
				// poppingBubbles = ceil(4.03) - 4 = 1, and that last bubble is drawn at u=25.
				int fullBubbles = class_3532.method_15384((air - 2) * 10.0D / maxAir);
				int poppingBubbles = class_3532.method_15384(air * 10.0D / maxAir) - fullBubbles;

				for (int bubble = 0; bubble < fullBubbles + poppingBubbles; ++bubble) {
					if (bubble < fullBubbles) {
						method_25302(matrices, right - bubble * 8 - 9, airY, 16, 18, 9, 9);
					} else {
						method_25302(matrices, right - bubble * 8 - 9, airY, 25, 18, 9, 9);
					}
				}
			}

			field_2035.method_16011().method_15407();
		}
	}

	// Draws the mount's hearts one row higher so they sit above the food bar.
	@Inject(
			at = @At("HEAD"), method = {"renderMountHealth"}, cancellable = true)
	protected void onRenderMountHealth(class_4587 matrices, CallbackInfo info) {
		info.cancel();

		class_1309 livingEntity = this.method_1734();
		if (livingEntity != null) {
			int heartCount = this.method_1744(livingEntity);
			if (heartCount != 0) {
				int health = (int) Math.ceil(livingEntity.method_6032());
				field_2035.method_16011().method_15405("mountHealth");
				int baseY = field_2029 - 39;
				int right = field_2011 / 2 + 91;
				// Mount hearts begin one row above the food row at baseY, and each row of ten
				// moves 10 higher.
				int y = baseY - 10;
				int healthOffset = 0;

				// With heartCount 15 and health 25, the second row holds 5 hearts at healthOffset
				// 20; slot 2 gives 2 * 2 + 1 + 20 = 25, equal to health, so it gets u=97 over the
				// u=52 background.
				for (; heartCount > 0; healthOffset += 20) {
					int rowHearts = Math.min(heartCount, 10);
					heartCount -= rowHearts;

					for (int slot = 0; slot < rowHearts; ++slot) {
						int heartX = right - slot * 8 - 9;
						method_25302(matrices, heartX, y, 52, 9, 9, 9);
						if (slot * 2 + 1 + healthOffset < health) {
							method_25302(matrices, heartX, y, 88, 9, 9, 9);
						}

						if (slot * 2 + 1 + healthOffset == health) {
							method_25302(matrices, heartX, y, 97, 9, 9, 9);
						}
					}

					y -= 10;
				}
			}
		}
	}
}
