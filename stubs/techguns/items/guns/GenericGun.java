// Stand-in for Techguns' gun, with Forge's registry name.
package techguns.items.guns;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.ResourceLocation;

import techguns.entities.ai.EntityAIRangedAttack;

public class GenericGun {
    private final ResourceLocation registryName;
    private final ProjectileSelector projectile_selector = new ProjectileSelector();
    private final float damageDropStart;
    private final float damageDropEnd;

    /** A null name leaves the gun unregistered. */
    public GenericGun(String name, float damageDropStart, float damageDropEnd) {
        // Set at construction here; Forge items get their registry name through setRegistryName
        // and have none before.
        registryName = name == null ? null : new ResourceLocation("techguns", name);
        this.damageDropStart = damageDropStart;
        this.damageDropEnd = damageDropEnd;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public EntityAIRangedAttack getAIAttack(IRangedAttackMob shooter) {
        return new EntityAIRangedAttack(shooter, 1.0, 10, 40, getAI_attackRange(), 3, 5);
    }

    public float getAI_attackRange() {
        return 15f;
    }
}
