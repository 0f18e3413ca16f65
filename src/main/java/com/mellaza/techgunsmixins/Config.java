/*
 * Holds the turret range settings as static fields bound by Forge's config annotation to a file
 * named after the mod. NPCTurretMixin reads these fields each time it computes a range, so a
 * synced change applies to ranges computed afterwards. onConfigChanged only receives events once
 * TechgunsMixins registers this class on the event bus during pre-init.
 */
package com.mellaza.techgunsmixins;

import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@net.minecraftforge.common.config.Config(modid = Tags.MOD_ID, name = Tags.MOD_NAME)
public class Config {
    /**
     * Upper clamp, applied after the minimum, and also the value given to each turret's
     * followRange attribute.
     */
    @net.minecraftforge.common.config.Config.Name("Maximum range")
    @net.minecraftforge.common.config.Config.Comment("Maximum possible range for turrets, regardless of the weapon installed.")
    public static float rangeMaximum = 80f;

    /**
     * Lower clamp, applied first, so if it is set above Maximum range the maximum still wins.
     */
    @net.minecraftforge.common.config.Config.Name("Minimum range")
    @net.minecraftforge.common.config.Config.Comment("Minimum possible range for turrets, regardless of the weapon installed.")
    public static float rangeMinimum = 25f;

    /**
     * Scales every gun range, including the rocket and grenade launcher settings, before clamping;
     * read as double and narrowed to float.
     */
    @net.minecraftforge.common.config.Config.Name("Range multiplier")
    @net.minecraftforge.common.config.Config.Comment("The multiplier by which the weapon's range will be multiplied to get the turret's firing range.")
    public static double rangeMultiplier = 1.8;

    @net.minecraftforge.common.config.Config.Name("Range of rocket launchers")
    @net.minecraftforge.common.config.Config.Comment("Rocket launchers don't have a firing range like other weapons, they use a separate range setting. (I recommend setting it to the same value as Maximum range)")
    public static float rangeRocketLauncher = 80f;

    /**
     * With defaults, 10 × 1.8 = 18, which the 25 minimum then raises to 25.
     */
    @net.minecraftforge.common.config.Config.Name("Range of grenade launcher")
    @net.minecraftforge.common.config.Config.Comment("Grenade launcher doesn't have a firing range like other weapons, it uses a separate range setting. (I don't recommend setting too high values: trajectory of grenades will not allow turret to shoot too far.)")
    public static float rangeGrenadeLauncher = 10f;

    /**
     * Reads the file again when this mod's config is changed in game.
     */
    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // The event fires for any mod's config change, so the ID check keeps other mods' edits
        // from triggering a sync.
        if (event.getModID().equals(Tags.MOD_ID)) {
            ConfigManager.sync(Tags.MOD_ID, net.minecraftforge.common.config.Config.Type.INSTANCE);
        }
    }
}
