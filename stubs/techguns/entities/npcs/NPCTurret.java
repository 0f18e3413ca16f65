// Stand-in for Techguns' turret.
package techguns.entities.npcs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

import techguns.entities.ai.EntityAIRangedAttack;
import techguns.items.guns.GenericGun;

public class NPCTurret extends EntityLivingBase implements IRangedAttackMob {
    private final GenericGun gun;
    private EntityAIRangedAttack attackAI;
    private float attackRange;

    /**
     * Takes its gun directly; Minecraft entities, this turret among them, are built from a World.
     */
    public NPCTurret(GenericGun gun) {
        this.gun = gun;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
    }

    public void setCombatTask() {
        attackAI = gun.getAIAttack(this);
        attackRange = gun.getAI_attackRange();
    }

    public EntityAIRangedAttack getAttackAI() {
        return attackAI;
    }

    public float getAttackRange() {
        return attackRange;
    }
}
