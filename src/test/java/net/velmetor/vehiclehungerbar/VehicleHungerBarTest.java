/*
 * Runs the stub launcher in-process for given HUD arguments, captures what the stub HUD prints,
 * and checks that the overlay registers once and where each icon lands while riding and on foot.
 */
package net.velmetor.vehiclehungerbar;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Knot;
import org.junit.Test;

public class VehicleHungerBarTest {
	static final String RIDING = "14 6 0 5 150 15 30 7";

	static String start(String args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			Knot.main(args.split(" "));
		} finally {
			System.setOut(out);
		}
		// Each 9x9 drawTexture line becomes "x y u v;", so a run of icons can be matched as one
		// string; icons of any other size keep their full line.
		return buffer.toString().replace("drawTexture ", "").replace(" 9 9\n", ";");
	}

	@Test
	public void clientStartRegistersOverlayCalledOnEachRender() throws Exception {
		// Knot starts the mod only on its first call in the JVM, so two runs must print exactly
		// two overlay calls: one registration, called once per render.
		assertEquals(2, (start(RIDING) + start(RIDING)).split("onHudRender VehicleHungerBarOverlay").length - 1);
	}

	@Test
	public void statusBarsDrawFoodWhileRiding() throws Exception {
		String out = start(RIDING);
		assertTrue(out.contains("242 201 16 27;242 201 52 27;") && out.contains("170 201 16 27;"));
		// Neither of the stub HUD's own status-bar and mount-health methods may have printed.
		assertFalse(out.contains("game render"));
	}

	@Test
	public void mountHeartsStartOneRowAboveFood() throws Exception {
		String out = start(RIDING);
		// Mount max health 30 gives method_1744 = (int) 30.5 / 2 = 15 hearts and method_1733 =
		// ceil(1.5) = 2 rows, hence the rows at y 191 and 181.
		assertTrue(out.contains("242 191 52 9;") && out.contains("242 181 52 9;"));
		assertFalse(out.contains("201 52 9;"));
	}

	@Test
	public void iconRules() throws Exception {
		String riding = start(RIDING);
		// armor 5: full, half, empty; mount health 15: a half heart after seven full ones; air above two mount rows
		assertTrue(riding.contains("77 191 34 9;85 191 25 9;93 191 16 9;"));
		assertTrue(riding.contains("194 191 88 9;186 191 52 9;186 191 97 9;") && riding.contains("242 171 16 18;"));
		String onFoot = start("20 5 0 0 152 0 0 7 hunger");
		assertTrue(onFoot.contains("242 201 133 27;242 201 88 27;") && onFoot.contains("226 201 133 27;226 201 97 27;"));
		assertTrue(onFoot.contains("210 191 16 18;202 191 25 18;"));
		assertFalse(onFoot.contains(" 9;"));
		// Mount max 20 gives 10 hearts in one row, so air sits at y 181: 191 on foot, 171 above
		// two rows.
		assertTrue(start("20 5 0 0 152 20 20 7").contains("202 181 25 18;"));
	}
}
