/*
 * Mixin accessor exposing private fields of techguns' EntityAIRangedAttack. NPCTurretMixin casts
 * an existing AI to this interface and copies its speed, timing and burst settings into a
 * replacement AI.
 */
package com.mellaza.techgunsmixins.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import techguns.entities.ai.EntityAIRangedAttack;

@Mixin(value = EntityAIRangedAttack.class)
public interface EntityAIRangedAttackAccessor {
    @Accessor(value = "attackRange")
    float getAttackRange();

    @Accessor(value = "entityMoveSpeed")
    double getMoveSpeed();

    @Accessor(value = "attackTimeVariance")
    int getAttackTimeVariance();

    @Accessor(value = "maxRangedAttackTime")
    int getAttackTime();

    @Accessor(value = "maxBurstCount")
    int getMaxBurstCount();

    @Accessor(value = "shotDelay")
    int getShotDelay();
}
