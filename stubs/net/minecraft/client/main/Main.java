// Stand-in for Minecraft's client main: builds the client, HUD and player from the arguments and renders one HUD frame.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
	// health food saturation armor air mountHealth mountMaxHealth ticks [hunger]; mountMaxHealth 0 is on foot
	public static void main(String[] args) {
		float[] values = new float[8];
		for (int i = 0; i < 8; i++) values[i] = Float.parseFloat(args[i]);
		class_310 client = new class_310();
		class_1657 player = client.player = new class_1657();
		player.health = values[0];
		player.maxHealth = 20;
		player.hunger.food = (int) values[1];
		player.hunger.saturation = values[2];
		player.armor = (int) values[3];
		player.air = (int) values[4];
		if (values[6] > 0) {
			player.vehicle = new class_1309();
			player.vehicle.health = values[5];
			player.vehicle.maxHealth = values[6];
		}
		if (args.length > 8 && args[8].equals("hunger")) player.effects.add(class_1294.field_5903);
		new class_329(client, (int) values[7]).method_1753(new class_4587(), 0);
	}
}
