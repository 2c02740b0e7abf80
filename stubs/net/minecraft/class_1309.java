// Stand-in for Minecraft's LivingEntity, with the Entity members the mod reads.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 {
	public int field_6008;
	public float health, maxHealth;
	public int armor, air = 300;
	public final Set<class_1291> effects = new HashSet<>();
	public float method_6032() { return health; }
	/**
	 * Ignores the attribute: every attribute reads as maxHealth here, unlike Minecraft.
	 */
	public double method_26825(class_1320 attribute) { return maxHealth; }
	public float method_6067() { return 0; }
	public int method_6096() { return armor; }
	public boolean method_6059(class_1291 effect) { return effects.contains(effect); }
	public int method_5748() { return 300; }
	public int method_5669() { return air; }
	public boolean method_5777(class_6862 fluid) { return false; }
}
