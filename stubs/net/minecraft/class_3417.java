// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final Object field_14862 = "item.armor.equip_generic";
}
