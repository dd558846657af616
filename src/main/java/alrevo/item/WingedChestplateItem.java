package alrevo.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_8051;

import alrevo.ModArmorMaterials;

public class WingedChestplateItem extends class_1792 {

	/**
	 * Reads ModArmorMaterials.WINGED at construction, so ModArmorMaterials.init() must have run
	 * first. The chestplate armor type fixes the slot.
	 */
	public WingedChestplateItem(class_1792.class_1793 settings) {
		// Pass your custom material here
		// Use ArmorType.CHESTPLATE to automatically set the equipment slot
		super(settings.method_66332(ModArmorMaterials.WINGED, class_8051.field_41935).method_7889(1));
	}

	// MAKES IT GLOW: Automatically applies the enchantment glow effect
	@Override
	public boolean method_7886(class_1799 stack) {
		// The glint shows on every stack, enchanted or not.
		return true;
	}

	/**
	 * RIGHT CLICK TO EQUIP: Moves the held item into an empty chest slot
	 */
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 held = user.method_5998(hand);
		
		// Check if the player already has something in the chest slot
		class_1799 chest = user.method_6118(class_1304.field_6174);
		
		// Only equips into an empty chest slot and never swaps. method_7971(1) splits one item off
		// the held stack, so with a stack size of 1 the hand is left empty.
		if (chest.method_7960()) {
			// Equip the item to the Chestplate slot
			user.method_5673(class_1304.field_6174, held.method_7971(1));
			
			return class_1269.field_5812;
		}
		
		return class_1269.field_5811; // Pass if chest is already full
	}

	/**
	 * DETAILED TOOLTIP: Shows usage info; advanced tooltips add flight and armor stats
	 */
	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// ALWAYS show basic info (Deets)
		textConsumer.accept(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.tooltip").method_27692(class_124.field_1075)); // AQUA
		// Blank line between the header and the detail lines.
		textConsumer.accept(class_2561.method_43473());
		
		textConsumer.accept(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.tooltip.detail1").method_27692(class_124.field_1080)); // GRAY
		textConsumer.accept(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.tooltip.detail2").method_27692(class_124.field_1063)); // DARK_GRAY
		textConsumer.accept(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.tooltip.usage").method_27692(class_124.field_1060)); // GREEN
	if (type.method_8035()) {
		textConsumer.accept(class_2561.method_43473());
		// These figures are fixed text. Keep them in step with FLIGHT_DURATION_TICKS (400 ticks =
		// 20 s) and with the chestplate's defense and toughness in ModArmorMaterials.
		textConsumer.accept(class_2561.method_43470("Flight Duration: 20 seconds").method_27692(class_124.field_1064)); // DARK_PURPLE
		textConsumer.accept(class_2561.method_43470("Armor Points: 8").method_27692(class_124.field_1078)); // BLUE
		textConsumer.accept(class_2561.method_43470("Toughness: 2.0").method_27692(class_124.field_1078)); // BLUE
		}
	}
}
