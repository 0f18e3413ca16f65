// Stand-in for Minecraft's SharedMonsterAttributes, under its runtime names.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    /** FOLLOW_RANGE */
    public static final IAttribute field_111265_b = new IAttribute() { };
}
