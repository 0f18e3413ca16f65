// Example: starts the mod as Forge and MixinBooter would, then arms a turret with each gun.

import com.mellaza.techgunsmixins.Config;
import com.mellaza.techgunsmixins.TechgunsMixins;
import com.mellaza.techgunsmixins.mixin.EntityAIRangedAttackAccessor;
import com.mellaza.techgunsmixins.mixin.LateMixin;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraftforge.fml.common.Loader;

import techguns.entities.npcs.NPCTurret;
import techguns.items.guns.GenericGun;
import techguns.items.guns.GuidedMissileLauncher;

/** Guns: guided (a guided missile launcher), 20/30 (an ordinary gun's falloff), or a registry name. */
public class TurretExample {
    public static void main(String[] guns) {
        Loader.start(LateMixin.class, Config.class, TechgunsMixins.class);
        if (Loader.isModLoaded("techguns")) {
            Game.play(guns);
        }
    }

    /** First used after the start, so Techguns' classes load with the mixins applied. */
    static class Game {
        static void play(String[] guns) {
            for (String name : guns) {
                final String[] falloff = name.split("/");
                final NPCTurret turret = new NPCTurret(name.equals("guided") ? new GuidedMissileLauncher()
                        : falloff.length == 1 ? new GenericGun(name, 0f, 0f)
                        : new GenericGun(null, Float.parseFloat(falloff[0]), Float.parseFloat(falloff[1])));
                turret.setCombatTask();
                System.out.printf("%s: follow range %.0f, turret range %.0f, AI range %.0f%n", name,
                        turret.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(),
                        turret.getAttackRange(), ((EntityAIRangedAttackAccessor) turret.getAttackAI()).getAttackRange());
            }
        }
    }
}
