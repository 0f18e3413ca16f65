// Stand-in for Minecraft's living entity, under its runtime names.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public abstract class EntityLivingBase {
    private IAttributeInstance followRange;

    protected EntityLivingBase() {
        func_110147_ax();
    }

    /** applyEntityAttributes */
    protected void func_110147_ax() {
        // Here the value is only the base value; Minecraft's attribute value also applies
        // modifiers.
        followRange = new IAttributeInstance() {
            private double baseValue = 16.0;

            @Override
            public void func_111128_a(double baseValue) {
                this.baseValue = baseValue;
            }

            @Override
            public double func_111126_e() {
                return baseValue;
            }
        };
    }

    /** getEntityAttribute */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attribute == SharedMonsterAttributes.field_111265_b ? followRange : null;
    }
}
