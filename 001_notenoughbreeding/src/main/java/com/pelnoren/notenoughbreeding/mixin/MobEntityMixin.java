/*
 * Replaces the shared mob attribute builder, so every mob is created with the three mod attributes
 * next to the vanilla ones. Setting the return value on this cancellable head injection skips the
 * vanilla method body.
 */
package com.pelnoren.notenoughbreeding.mixin;

import com.pelnoren.notenoughbreeding.NotEnoughBreeding;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public class MobEntityMixin {
    @Inject(at = @At("HEAD"), method = "createMobAttributes", cancellable = true)
    private static void createMobAttributes(CallbackInfoReturnable<class_5132.class_5133> cir) {
        // Follow range is set to 16.0. Every other attribute added here keeps its default base
        // value, which the breeding and drop mixins later read back.
        cir.setReturnValue(class_1309.method_26827()
                .method_26868(class_5134.field_23717, 16.0D)
                .method_26867(class_5134.field_23722)
                .method_26867(NotEnoughBreeding.NEB_STRENGTH)
                .method_26867(NotEnoughBreeding.NEB_GROWTH)
                .method_26867(NotEnoughBreeding.NEB_YIELD)
        );
    }
}
