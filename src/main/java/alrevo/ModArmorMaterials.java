package alrevo;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

/**
 * WINGED stays null until init() runs, and WingedChestplateItem reads it in its constructor, so
 * init() must run before that item is built. The chestplate defense of 8 and toughness 2.0 are
 * repeated as fixed tooltip text, and the asset key reuses the item's id,
 * winged-chestplate-rclcrytp:alrevo.
 */
public final class ModArmorMaterials {

    // Safe declaration without immediate instantiation
    public static class_1741 WINGED;

    // Call this from your mod initializer
    public static void init() {
        // Define the defense properties
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41934, 3,   // Helmet
                class_8051.field_41935, 8,   // Chestplate (8 armor points)
                class_8051.field_41936, 6,  // Leggings
                class_8051.field_41937, 3     // Boots
        );

        // Create a 'no_repair' tag reference
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(
                class_7923.field_41178.method_46765(),
                class_2960.method_60655("winged-chestplate-rclcrytp", "no_repair")
        );

        // Instantiate your custom material
        WINGED = new class_1741(
                25,               // Durability multiplier
                defense,          // Defense values map
                10,              // Enchantability
                class_3417.field_14862, // Equip sound
                2.0f,             // Toughness
                0.0f,             // Knockback resistance
                NO_REPAIR,        // Repair restriction tag
                class_5321.method_29179( // texture asset key
                    class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                    class_2960.method_60655("winged-chestplate-rclcrytp", "alrevo")
                )
        );
    }

}
