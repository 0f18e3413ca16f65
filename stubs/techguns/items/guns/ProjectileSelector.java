// Stand-in for Techguns' projectile selector, with the default ammo only.
package techguns.items.guns;

import techguns.items.guns.ammo.DamageModifier;

public class ProjectileSelector {
    public Factory getFactoryForType(String type) {
        return DamageModifier::new;
    }

    public interface Factory {
        DamageModifier getDamageModifier();
    }
}
