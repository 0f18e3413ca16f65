/*
 * Changes how techguns turrets choose their firing range. In setCombatTask, both the range read
 * from the gun and the AI built for it get a value derived from the gun and the config. After
 * attribute setup, the turret's followRange attribute is given the configured maximum. A gun's
 * base range comes from its default projectile's damage modifier, or from a fixed config value for
 * rocket and grenade launchers. That base is then multiplied and clamped between the configured
 * minimum and maximum.
 */
package com.mellaza.techgunsmixins.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mellaza.techgunsmixins.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import techguns.TGuns;
import techguns.entities.ai.EntityAIRangedAttack;
import techguns.entities.npcs.NPCTurret;
import techguns.items.guns.GenericGun;
import techguns.items.guns.GuidedMissileLauncher;
import techguns.items.guns.ProjectileSelector;
import techguns.items.guns.ammo.DamageModifier;

@Mixin(value = NPCTurret.class)
public abstract class NPCTurretMixin {
    /**
     * Resolved once, from the techguns item registry names, when this class is initialized.
     */
    private static final String ROCKET_LAUNCHER_NAME = TGuns.rocketlauncher.getRegistryName().toString();
    /**
     * A gun whose registry name is in this set uses the rocket-launcher range setting instead of
     * its damage-modifier range.
     */
    private static final Set<String> ALL_ROCKET_LAUNCHERS;
    static {
        ALL_ROCKET_LAUNCHERS = new HashSet<>(Arrays.asList(
                ROCKET_LAUNCHER_NAME
        ));
    }
    private static final String GRENADE_LAUNCHER_NAME = TGuns.grenadelauncher.getRegistryName().toString();
    private static final Set<String> ALL_GRENADE_LAUNCHERS;
    static {
        ALL_GRENADE_LAUNCHERS = new HashSet<>(Arrays.asList(
                GRENADE_LAUNCHER_NAME
        ));
    }

    private static float getRangeMaximumFromConfig() {
        return Config.rangeMaximum;
    }

    private static float getRangeMinimumFromConfig() {
        return Config.rangeMinimum;
    }

    private static float getRangeMultiplierFromConfig() {
        return (float) Config.rangeMultiplier;
    }

    private static float getRangeRocketLauncherFromConfig() {
        return Config.rangeRocketLauncher;
    }

    private static float getRangeGrenadeLauncherFromConfig() {
        return Config.rangeGrenadeLauncher;
    }

    /**
     * Runs at the tail of the target method, so the attribute change comes after everything that
     * method does; remap is off, so the names are used as written.
     */
    @Inject(method = "func_110147_ax", remap = false, at = @At("TAIL"))
    private void onApplyEntityAttributes(CallbackInfo ci) {
        final IAttributeInstance followRange = ((NPCTurret) (Object) this)
                .func_110148_a(SharedMonsterAttributes.field_111265_b);
        if (followRange != null) {
            followRange.func_111128_a(getRangeMaximumFromConfig());
        }
    }

    /**
     * Builds a replacement AI that copies the original's move speed, timing variance, attack time,
     * burst count and shot delay, changing only the attack range.
     */
    @WrapOperation(method = "setCombatTask", remap = false, at = @At(
            value = "INVOKE",
            target = "Ltechguns/items/guns/GenericGun;getAIAttack(Lnet/minecraft/entity/IRangedAttackMob;)Ltechguns/entities/ai/EntityAIRangedAttack;"
    ))
    private EntityAIRangedAttack wrapAIRangedAttack(
            GenericGun instance, IRangedAttackMob shooter, Operation<EntityAIRangedAttack> original
    ) {
        final EntityAIRangedAttack originalAI = instance.getAIAttack(shooter);
        return new EntityAIRangedAttack(
                shooter,
                ((EntityAIRangedAttackAccessor) originalAI).getMoveSpeed(),
                ((EntityAIRangedAttackAccessor) originalAI).getAttackTimeVariance(),
                ((EntityAIRangedAttackAccessor) originalAI).getAttackTime(),
                getModifiedAttackRange(instance),
                ((EntityAIRangedAttackAccessor) originalAI).getMaxBurstCount(),
                ((EntityAIRangedAttackAccessor) originalAI).getShotDelay()
        );
    }

    private static float getModifiedAttackRange(GenericGun gun) {
        return getTurretRangeForGun(gun);
    }

    /**
     * Keeps the range that setCombatTask reads directly in step with the range given to the AI.
     */
    @WrapOperation(method = "setCombatTask", remap = false, at = @At(
            value = "INVOKE",
            target = "Ltechguns/items/guns/GenericGun;getAI_attackRange()F"
    ))
    private float wrapTurretRange(GenericGun instance, Operation<Float> original) {
        return getTurretRangeForGun(instance);
    }

    /**
     * Example with defaults: a base range of 20 becomes 20 × 1.8 = 36, max(25, 36) = 36 and
     * min(36, 80) = 36; a rocket launcher gives 80 × 1.8 = 144, which is capped to 80.
     */
    private static float getTurretRangeForGun(GenericGun gun) {
        return highestCap(lowestCap(gun));
    }

    private static float highestCap(float lowestCapResult) {
        return Math.min(lowestCapResult, getRangeMaximumFromConfig());
    }

    /**
     * The minimum is applied before the maximum, so a minimum configured above the maximum yields
     * the maximum.
     */
    private static float lowestCap(GenericGun gun) {
        return Math.max(getRangeMinimumFromConfig(), getDefaultGunRange(gun) * getRangeMultiplierFromConfig());
    }

    private static float getDefaultGunRange(GenericGun gun) {
        final ProjectileSelector selector = ((GenericGunAccessor) gun).getProjectileSelector();
        final DamageModifier mod = selector.getFactoryForType("default").getDamageModifier();
        // Launchers are checked before the damage-drop fields, so their range comes only from the
        // config.
        if (isRocketLauncher(gun)) {
            return getRocketLauncherRange();
        }
        if (isGrenadeLauncher(gun)) {
            return getGrenadeLauncherRange();
        }
        final float damageDropStart = ((GenericGunAccessor) gun).getDamageDropStart();
        final float damageDropEnd = ((GenericGunAccessor) gun).getDamageDropEnd();
        // Takes the larger of the modifier's ranges at the drop start and drop end distances.
        return Math.max(mod.getRange(damageDropStart), mod.getRange(damageDropEnd));
    }

    private static boolean isRocketLauncher(GenericGun gun) {
        if (checkGunInList(gun, ALL_ROCKET_LAUNCHERS)) {
            return true;
        }
        // Any GuidedMissileLauncher counts as a rocket launcher, whatever its registry name.
        if (gun instanceof GuidedMissileLauncher) {
            return true;
        }
        return false;
    }

    private static float getRocketLauncherRange() {
        return getRangeRocketLauncherFromConfig();
    }

    private static boolean isGrenadeLauncher(GenericGun gun) {
        return checkGunInList(gun, ALL_GRENADE_LAUNCHERS);
    }

    private static float getGrenadeLauncherRange() {
        return getRangeGrenadeLauncherFromConfig();
    }

    /**
     * Returns false for a null gun or a gun without a registry name, and skips null entries in the
     * set.
     */
    private static boolean checkGunInList(GenericGun gun, Set<String> names) {
        if (gun == null
                || gun.getRegistryName() == null
                || gun.getRegistryName().toString() == null) {
            return false;
        }
        for (final String name : names) {
            if (name == null) continue;
            if (gun.getRegistryName().toString().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
