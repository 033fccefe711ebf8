package com.pelnoren.notenoughbreeding.mixin;

import com.pelnoren.notenoughbreeding.NotEnoughBreeding;
import com.pelnoren.notenoughbreeding.util.AnimalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1296;
import net.minecraft.class_1303;
import net.minecraft.class_1429;
import net.minecraft.class_174;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Targets class_1429 so the injected breed method runs on every instance of it and its subclasses;
 * excluded ones are filtered by simple class name below.
 */
@Mixin(class_1429.class)
public class AnimalBreedMixin {
    /***
     * This mixin intercepts the default breeding method and, for animals not in the excluded list,
     * cancels it, instead using our own breeding method to populate the correct stats in the child
     * entities created by breeding.
     *
     * @param serverWorld The ServerWorld instance, our mixin forwards this to other methods unchanged.
     * @param other The second animal in the breeding process, the primary animal being bred is 'this' instance.
     * @param info The CallbackInfo instance, used here for calling '.cancel()' to skip the vanilla breeding method.
     * */
    @Inject(at = @At("HEAD"), method = "breed", cancellable = true)
    private void breed(class_3218 serverWorld, class_1429 other, CallbackInfo info) {
        // Get our current animal
        class_1429 animal = (class_1429) (Object) this;
        // Animals whose simple class name is in BadAnimals fall through to the vanilla method
        // untouched, because info is not cancelled for them.
        if (!AnimalHelper.BadAnimals.contains(animal.getClass().getSimpleName())) {
            // Cancelling at HEAD means nothing of the vanilla method runs, so every step it would
            // do must be repeated here.
            info.cancel(); // Skip the vanilla breeding method
            class_1296 passiveEntity = animal.method_5613(serverWorld, other);
            if (passiveEntity != null) {
                class_3222 serverPlayerEntity = animal.method_6478();
                // Either parent's player may be credited; this animal's player wins when both are
                // set.
                if (serverPlayerEntity == null && other.method_6478() != null) {
                    serverPlayerEntity = other.method_6478();
                }
                if (serverPlayerEntity != null) {
                    serverPlayerEntity.method_7281(class_3468.field_15410);
                    class_174.field_1190.method_855(serverPlayerEntity, animal, other, passiveEntity);
                }

                // Reset the breed timer and set the baby status.
                animal.method_5614(6000);
                other.method_5614(6000);
                animal.method_6477();
                other.method_6477();
                passiveEntity.method_7217(true);
                // Place the child at the parent's position.
                passiveEntity.method_5808(animal.method_23317(), animal.method_23318(), animal.method_23321(), 0.0F, 0.0F);

                // This is when our stuff starts, adjust the child's Ability values here.
                // This List will contain the stats for the child once it is calculated and generated
                List<Integer> newStats = new ArrayList<>();

                // Get the stats for the parent animals
                List<Integer> parentA_Stats = AnimalHelper.getStats(animal);
                List<Integer> parentB_Stats = AnimalHelper.getStats(other);
                // Index order is strength, growth, yield, matching AnimalHelper.getStats.
                for (int i = 0; i < 3; i++) {
                    int parentA = parentA_Stats.get(i), parentB = parentB_Stats.get(i);
                    // Two parents at 10 pass 10 straight through with no rolls.
                    if (parentA == parentB && parentA == 10) {
                        newStats.add(parentA);
                    } else {
                        // If at least one of the parent animals has an attribute lower than 10,
                        // the child starts at the average of the two stats
                        // and gets up to three rolls to raise it.
                        int maxStat = Math.max(parentA, parentB);
                        // Floor of the average, for example parents 3 and 6 start the child at 4.
                        int newStat = Math.floorDiv(parentA + parentB, 2);
                        Random rnd = new Random();

                        int diff = 3;
                        for (int j = 0; j < 3; j++) {
                            // 1 in (distance to the higher stat + diff) chance to raise the stat
                            int bound = Math.abs(maxStat - newStat) + diff;
                            // Once newStat passes maxStat the bound grows again, so rises above
                            // the better parent get less likely.
                            if (rnd.nextInt(bound) == 0) {
                                newStat += 1;
                            } else {
                                // stop at the first failed roll
                                break;
                            }
                        }

                        // clamp the value to max stat
                        if (newStat > 10) {
                            newStat = 10;
                        }
                        newStats.add(newStat);
                    }
                }

                // handle strength
                passiveEntity.method_5996(NotEnoughBreeding.NEB_STRENGTH).method_6192(newStats.get(0));
                // handle growth
                passiveEntity.method_5996(NotEnoughBreeding.NEB_GROWTH).method_6192(newStats.get(1));
                // handle yield
                passiveEntity.method_5996(NotEnoughBreeding.NEB_YIELD).method_6192(newStats.get(2));

                double baseHealth = passiveEntity.method_26826(class_5134.field_23716);
                // Reads the base value, so the health bonus scales from the unmodified base; for
                // example base 10 and strength 3 gives 16.
                double newHealth = baseHealth + (baseHealth / 5) * newStats.get(0); // 20% health per strength point
                passiveEntity.method_5996(class_5134.field_23716).method_6192(newHealth);
                // Current health is set to the new maximum so the child does not spawn below full
                // health.
                passiveEntity.method_6033((float) newHealth);

                // Scale the child's growing time using growth, default is -24000 ticks
                passiveEntity.method_5614(-24000 / newStats.get(1));

                // Spawn the child entity and send the breeding status to clients
                serverWorld.method_30771(passiveEntity);
                // Status byte 18 is sent for the parent as the vanilla method does.
                serverWorld.method_8421(animal, (byte)18);

                // Spawn exp if enabled
                if (serverWorld.method_8450().method_8355(class_1928.field_19391)) {
                    // Gives 1 to 7 experience.
                    serverWorld.method_8649(new class_1303(serverWorld, animal.method_23317(), animal.method_23318(), animal.method_23321(), animal.method_6051().method_43048(7) + 1));
                }
            }
        }
    }
}
