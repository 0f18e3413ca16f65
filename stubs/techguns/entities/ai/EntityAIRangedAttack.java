// Stand-in for Techguns' ranged attack AI.
package techguns.entities.ai;

import net.minecraft.entity.IRangedAttackMob;

/**
 * Only stores its arguments, with none of the Techguns AI's targeting or firing.
 */
public class EntityAIRangedAttack {
    private final double entityMoveSpeed;
    private final int attackTimeVariance;
    private final int maxRangedAttackTime;
    private final float attackRange;
    private final int maxBurstCount;
    private final int shotDelay;

    public EntityAIRangedAttack(IRangedAttackMob shooter, double moveSpeed, int attackTimeVariance, int attackTime,
            float attackRange, int maxBurstCount, int shotDelay) {
        entityMoveSpeed = moveSpeed;
        this.attackTimeVariance = attackTimeVariance;
        maxRangedAttackTime = attackTime;
        this.attackRange = attackRange;
        this.maxBurstCount = maxBurstCount;
        this.shotDelay = shotDelay;
    }
}
