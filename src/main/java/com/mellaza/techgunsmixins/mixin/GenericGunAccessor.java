/*
 * Accessor exposing a gun's projectile selector and damage-drop distances, which NPCTurretMixin
 * uses to derive the gun's base range.
 */
package com.mellaza.techgunsmixins.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import techguns.items.guns.GenericGun;
import techguns.items.guns.ProjectileSelector;

@Mixin(value = GenericGun.class)
public interface GenericGunAccessor {
    @Accessor(value = "projectile_selector")
    ProjectileSelector getProjectileSelector();

    @Accessor(value = "damageDropStart")
    float getDamageDropStart();

    @Accessor(value = "damageDropEnd")
    float getDamageDropEnd();
}
