/*
 * Runs the item once through the stub game and prints what happens. It reports whether the combat
 * tab lists the item, prints its tooltip with the flag set to true, and right-clicks it from slot
 * field_6173. It then prints the field_7478 flag and the messages after ticks at world times 0,
 * 300 and 400, and once more after slot field_6174 is emptied.
 */
package alrevo;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

// The host's part: plays the started mod once.
public class Example {
	static final class_1792 ITEM = WingedChestplate.WingedChestplate_ITEM;

	public static void main(String[] args) {
		System.out.println("Combat tab: " + combatTab().contains(ITEM));
		ITEM.method_67187(null, null, null, line -> System.out.println("  " + line.text()), () -> true);
		class_3222 player = new class_3222(new class_1937());
		player.method_5673(class_1304.field_6173, new class_1799(ITEM, 1));
		System.out.println("Right-click: " + ITEM.method_7836(null, player, class_1268.field_5808));
		for (long time : new long[] {0, 300, 400}) {
			System.out.println(time + " ticks, may fly: " + tick(player, time));
		}
		player.method_5673(class_1304.field_6174, class_1799.field_8037);
		System.out.println("Taken off, may fly: " + tick(player, 401));
	}

	/**
	 * Runs every listener registered for the combat group key against a fresh list, so the result
	 * holds the items those listeners add.
	 */
	static ItemGroupEvents.FabricItemGroupEntries combatTab() {
		var entries = new ItemGroupEvents.FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	static String tick(class_3222 player, long time) {
		player.method_37908().time = time;
		player.tick();
		// substring(39) cuts a fixed-length prefix off each message. Clearing the list afterwards
		// makes each call report only the messages from its own tick.
		String shown = player.method_31549().field_7478 + " " + player.messages.stream().map(m -> m.text().substring(39)).toList();
		player.messages.clear();
		return shown;
	}
}
