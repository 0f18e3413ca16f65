/*
 * Checks the turret ranges that the mod's config sets: each test arms an NPCTurret with a gun,
 * calls setCombatTask and reads the range. changeConfig rewrites the config file and posts Forge's
 * change event, so new settings take hold mid-run. Every expected value follows one rule: the
 * larger falloff of an ordinary gun, or a launcher's own range setting, times the multiplier, then
 * clamped between minimum and maximum.
 */
package com.mellaza.techgunsmixins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mellaza.techgunsmixins.mixin.EntityAIRangedAttackAccessor;
import com.mellaza.techgunsmixins.mixin.LateMixin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import techguns.entities.npcs.NPCTurret;
import techguns.items.guns.GenericGun;
import techguns.items.guns.GuidedMissileLauncher;

class TurretRangeTest {
    /**
     * This has to be the file ConfigManager.sync reads, config/<name>.cfg under the working
     * directory.
     */
    private static final Path CONFIG = Paths.get("config", Tags.MOD_NAME + ".cfg");

    /** Starts the mod as the example does, before JUnit links a class that touches Techguns. */
    public static class StartMod implements LauncherSessionListener {
        @Override
        public void launcherSessionOpened(LauncherSession session) {
            Loader.start(LateMixin.class, Config.class, TechgunsMixins.class);
        }
    }

    @AfterEach
    void restoreDefaults() throws IOException {
        // Posting the defaults resets the config values held in memory for the next test; deleting
        // the file alone would leave the last ones in place.
        changeConfig(Tags.MOD_ID, "D:\"Maximum range\"=80", "D:\"Minimum range\"=25", "D:\"Range multiplier\"=1.8",
                "D:\"Range of rocket launchers\"=80", "D:\"Range of grenade launcher\"=10");
        Files.delete(CONFIG);
        Files.delete(CONFIG.getParent());
    }

    @Test
    void settingsChangedInGameAreReadAgainAndSetTheFollowRange() throws IOException {
        changeConfig(Tags.MOD_ID, "D:\"Maximum range\"=100", "D:\"Minimum range\"=40", "D:\"Range multiplier\"=2.5",
                "D:\"Range of rocket launchers\"=36", "D:\"Range of grenade launcher\"=20");
        // The follow range is expected to equal the new maximum range, 100, rather than a gun's
        // range.
        assertEquals(100.0, turret(gun(null)).func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e());
        assertEquals(75f, range(gun(null)));
        // 10 is the larger falloff, and 10 × 2.5 = 25 is raised to the minimum of 40.
        assertEquals(40f, range(new GenericGun(null, 10f, 5f)));
        // Launcher ranges are scaled too: rocket 36 × 2.5 = 90, grenade 20 × 2.5 = 50.
        assertEquals(90f, range(gun("rocketlauncher")));
        assertEquals(50f, range(gun("grenadelauncher")));
    }

    @Test
    void ordinaryGunRangeIsLargerFalloffTimesMultiplierClamped() {
        // The larger falloff gives 30 × 1.8 = 54, inside 25..80, whichever order the falloffs come
        // in.
        assertEquals(54f, range(gun("m4")));
        assertEquals(54f, range(new GenericGun("m4", 30f, 20f)));
        assertEquals(25f, range(new GenericGun("m4", 10f, 5f)));
        assertEquals(80f, range(new GenericGun("m4", 60f, 40f)));
        assertEquals(54f, range(gun(null)));
        final GenericGun gun = gun("m4");
        // The turret's AI must keep every other setting that the gun itself gives, so only the
        // range may differ.
        assertEquals(settings((EntityAIRangedAttackAccessor) gun.getAIAttack(null)), settings(ai(turret(gun))));
    }

    @Test
    void launchersUseTheirOwnRange() {
        // 80 × 1.8 = 144 is cut to 80, the guided launcher counts as a rocket launcher, and the
        // grenade's 10 × 1.8 = 18 is raised to 25.
        assertEquals(80f, range(gun("rocketlauncher")));
        assertEquals(80f, range(new GuidedMissileLauncher()));
        assertEquals(25f, range(gun("grenadelauncher")));
    }

    @Test
    void changeForAnotherModIsIgnoredAndMaximumBelowMinimumWins() throws IOException {
        changeConfig("othermod", "D:\"Maximum range\"=20");
        assertEquals(54f, range(gun("m4")));
        // The file now holds only the maximum, so sync leaves the other settings as they were; 54
        // is cut to 20 even though the minimum is 25.
        changeConfig(Tags.MOD_ID, "D:\"Maximum range\"=20");
        assertEquals(20f, range(gun("m4")));
    }

    /** Writes the config file and posts the event of a config changed in game. */
    private static void changeConfig(String modid, String... lines) throws IOException {
        Files.createDirectories(CONFIG.getParent());
        Files.write(CONFIG, Arrays.asList(lines));
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent(modid));
    }

    private static GenericGun gun(String name) {
        return new GenericGun(name, 20f, 30f);
    }

    /** A turret armed with the gun, whose own range and AI's range must agree. */
    private static NPCTurret turret(GenericGun gun) {
        final NPCTurret turret = new NPCTurret(gun);
        turret.setCombatTask();
        // Every range check therefore also checks the AI that setCombatTask built.
        assertEquals(turret.getAttackRange(), ai(turret).getAttackRange());
        return turret;
    }

    private static float range(GenericGun gun) {
        return turret(gun).getAttackRange();
    }

    private static EntityAIRangedAttackAccessor ai(NPCTurret turret) {
        return (EntityAIRangedAttackAccessor) turret.getAttackAI();
    }

    private static List<Number> settings(EntityAIRangedAttackAccessor ai) {
        return Arrays.asList(ai.getMoveSpeed(), ai.getAttackTimeVariance(), ai.getAttackTime(), ai.getMaxBurstCount(),
                ai.getShotDelay());
    }
}
