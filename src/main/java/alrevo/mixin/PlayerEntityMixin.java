/*
 * Grants timed flight on the server while the mod's chestplate is worn, hooking the head of each
 * player tick. Three static maps keyed by player UUID record last tick's worn state, the world
 * time flight began, and whether the warning was sent. Comparing this tick's worn state with last
 * tick's picks the put-on, take-off or still-wearing branch. Creative players change nothing but
 * the recorded worn state, which is stored at the end of every tick so each transition is seen
 * once.
 */
package alrevo.mixin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import alrevo.WingedChestplate;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
	
	/**
	 * Static, so shared across every player instance; a missing entry reads as false.
	 */
	private static final Map<UUID, Boolean> wasWearingWings = new HashMap<>();
	/**
	 * No entry means no timer, and the still-wearing branch then does nothing.
	 */
	private static final Map<UUID, Long> flightStartTime = new HashMap<>();
	private static final Map<UUID, Boolean> hasShownMessage = new HashMap<>();
	
	// 20 seconds = 400 ticks (20 ticks per second)
	private static final int FLIGHT_DURATION_TICKS = 400;
	
	@Inject(method = "tick", at = @At("HEAD"))
	private void wingedChestplate$onPlayerTick(CallbackInfo ci) {
		// The double cast is needed because the mixin class is not a subtype of the player class
		// at compile time.
		class_1657 player = (class_1657)(Object)this;
		
		// Skip client-side logic - server will handle everything
		if (player.method_37908().field_9236) {
			return;
		}
		
		UUID playerUUID = player.method_5667();
		class_1799 chestItem = player.method_6118(class_1304.field_6174);
		
		// Identity check against the one registered instance; an empty slot or any other item
		// gives false.
		boolean isWearingWings = chestItem.method_7909() == WingedChestplate.WingedChestplate_ITEM;
		boolean wasWearing = wasWearingWings.getOrDefault(playerUUID, false);
		
		// Player just put on the wings
		if (isWearingWings && !wasWearing) {
			// If the item is put on in creative, no start time is stored, so after leaving
			// creative no flight is granted until it is taken off and worn again.
			if (!player.method_31549().field_7477) { // Not in creative mode
				player.method_31549().field_7478 = true;
				player.method_7355();
				flightStartTime.put(playerUUID, player.method_37908().method_8510());
				hasShownMessage.put(playerUUID, false);
				
				if (player instanceof class_3222 serverPlayer) {
					serverPlayer.method_7353(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.flight_enabled").method_27692(class_124.field_1060), true); // GREEN
				}
			}
		}
		// Player just took off the wings
		else if (!isWearingWings && wasWearing) {
			if (!player.method_31549().field_7477) { // Not in creative mode
				player.method_31549().field_7478 = false;
				player.method_31549().field_7479 = false;
				player.method_7355();
				flightStartTime.remove(playerUUID);
				hasShownMessage.remove(playerUUID);
				
				if (player instanceof class_3222 serverPlayer) {
					serverPlayer.method_7353(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.flight_disabled").method_27692(class_124.field_1061), true); // RED
				}
			}
		}
		// Player is still wearing wings - check flight time
		else if (isWearingWings && !player.method_31549().field_7477) {
			Long startTime = flightStartTime.get(playerUUID);
			if (startTime != null) {
				long currentTime = player.method_37908().method_8510();
				// Example: start 1000, now 1300 gives 300 and the warning; now 1400 gives 400 and
				// expiry.
				long elapsedTicks = currentTime - startTime;
				
				// Check if 20 seconds have passed
				if (elapsedTicks >= FLIGHT_DURATION_TICKS) {
					player.method_31549().field_7478 = false;
					player.method_31549().field_7479 = false;
					player.method_7355();
					
					// The start is reset to now and the warning flag stays set, so expiry repeats
					// every 400 ticks while worn, without a new warning.
					if (player instanceof class_3222 serverPlayer) {
						serverPlayer.method_7353(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.flight_expired").method_27692(class_124.field_1065), true); // GOLD
					}
					
					// Reset the timer so the message doesn't spam
					flightStartTime.put(playerUUID, currentTime);
				}
				// Warn at 5 seconds remaining (15 seconds elapsed)
				else if (elapsedTicks >= 300 && !hasShownMessage.getOrDefault(playerUUID, false)) {
					if (player instanceof class_3222 serverPlayer) {
						serverPlayer.method_7353(class_2561.method_43471("item.winged-chestplate-rclcrytp.alrevo.flight_warning").method_27692(class_124.field_1054), true); // YELLOW
						hasShownMessage.put(playerUUID, true);
					}
				}
			}
		}
		
		// Update tracking state
		wasWearingWings.put(playerUUID, isWearingWings);
	}
}
