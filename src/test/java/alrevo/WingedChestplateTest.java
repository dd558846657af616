/*
 * JUnit checks of the item against the stubs: its registry entry and settings, its combat tab
 * entry, right-click use, tooltip length, and flight messages as world time advances, with
 * creative players and client worlds expected to be left alone.
 */
package alrevo;

import static alrevo.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

class WingedChestplateTest {
	/**
	 * Gives a player who already has the item in slot field_6174, on a world whose field_9236 flag
	 * is clientWorld.
	 */
	static class_3222 wearing(boolean clientWorld) {
		class_3222 player = new class_3222(new class_1937());
		player.method_37908().field_9236 = clientWorld;
		player.method_5673(class_1304.field_6174, new class_1799(ITEM, 1));
		return player;
	}

	@Test
	void start() {
		assertSame(ITEM, class_7923.field_41178.entries().get(class_2960.method_60655(WingedChestplate.MOD_ID, "alrevo")));
		assertEquals(List.of(ModArmorMaterials.WINGED, class_8051.field_41935, 1), List.of(ITEM.settings.material, ITEM.settings.type, ITEM.settings.maxCount));
	}

	@Test
	void combatTabHoldsIt() {
		assertEquals(List.of(ITEM), combatTab());
	}

	@Test
	void rightClickEquipsIntoEmptyChest() {
		class_3222 player = new class_3222(new class_1937());
		// The hand is refilled on each round. The first use expects field_5812 and an emptied
		// hand; the second, made after the first, expects field_5811 with the new stack still in
		// hand.
		for (class_1269 result : List.of(class_1269.field_5812, class_1269.field_5811)) {
			player.method_5673(class_1304.field_6173, new class_1799(ITEM, 1));
			assertEquals(result, ITEM.method_7836(null, player, class_1268.field_5808));
			assertEquals(result == class_1269.field_5812, player.method_5998(class_1268.field_5808).method_7960());
		}
		assertTrue(ITEM.method_7886(null));
	}

	@Test
	void tooltipAddsStatsWhenAdvanced() {
		// 5 lines when the flag is false and 9 when it is true, so the flag adds four lines.
		for (int lines : new int[] {5, 9}) {
			List<class_2561> tooltip = new ArrayList<>();
			ITEM.method_67187(null, null, null, tooltip::add, () -> lines == 9);
			assertEquals(lines, tooltip.size());
		}
	}

	@Test
	void flightOverTime() {
		class_3222 player = wearing(false);
		assertEquals("true [flight_enabled]", tick(player, 0));
		assertEquals("true [flight_warning]", tick(player, 300));
		// The warning comes at exactly 300 and is not repeated at 301.
		assertEquals("true []", tick(player, 301));
		assertEquals("false [flight_expired]", tick(player, 400));
		// Flight is switched back on before the item is removed, so the next tick must turn it off
		// and send flight_disabled.
		player.method_31549().field_7478 = true;
		player.method_5673(class_1304.field_6174, class_1799.field_8037);
		assertEquals("false [flight_disabled]", tick(player, 401));
	}

	@Test
	void creativeAndClientLeftAlone() {
		class_3222 creative = wearing(false);
		creative.method_31549().field_7477 = true;
		assertEquals("false []", tick(creative, 0));
		assertEquals("false []", tick(wearing(true), 0));
	}
}
