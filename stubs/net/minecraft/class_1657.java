// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 {
	final class_1937 world;
	final UUID uuid = UUID.randomUUID();
	final class_1656 abilities = new class_1656();
	final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public class_1657(class_1937 world) { this.world = world; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public class_1656 method_31549() { return abilities; }
	public void method_7355() {}
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	/**
	 * Does nothing in this stub, unlike Minecraft's player tick, which updates the player.
	 */
	public void tick() {}
}
