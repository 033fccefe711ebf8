/*
 * Multiplies the count of every item stack an animal drops on the server by 1, 2 or 3 based on its
 * yield attribute, unless its runtime class name is in AnimalHelper.BadAnimals. The stack is
 * changed before the vanilla drop code runs, and client-side worlds are skipped.
 */
package com.pelnoren.notenoughbreeding.mixin;

import com.pelnoren.notenoughbreeding.NotEnoughBreeding;
import com.pelnoren.notenoughbreeding.util.AnimalHelper;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class AnimalDeathMixin {
    @Inject(at = @At("HEAD"), method = "dropStack")
    private void onDeath(class_1799 stack, CallbackInfoReturnable<class_1542> info) {
        class_1297 ent = (class_1297) (Object) this;
        if (ent instanceof class_1429) {
            class_1429 animal = (class_1429) ent;
            if (animal.field_6002.field_9236) return;
            if (!AnimalHelper.BadAnimals.contains(animal.getClass().getSimpleName())) {
                int yield = AnimalHelper.getAttribute(animal, NotEnoughBreeding.NEB_YIELD);
                // Chance of a bonus step is (yield mod 5, with 0 read as 5) times 20 percent.
                // Yield 7 gives 40%, yield 5 or 10 gives 100%, and yield 1 (the value used when
                // the attribute is missing) gives 20%.
                int drop = yield % 5;
                if (drop == 0) drop = 5;
                drop *= 20;
                int multi = 1;
                // Yields above 5 get a guaranteed extra step, so yield 10 always triples the
                // stack.
                if (yield > 5) multi++;
                Random rnd = new Random();
                if (rnd.nextInt(100) < drop) multi++;
                stack.method_7939(stack.method_7947() * multi);
            }
        }
    }
}
