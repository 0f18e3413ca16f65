/*
 * Forge entry point for the mod, ordered to load after techguns. In pre-init it registers Config
 * for config-change events only when both mixinbooter and techguns are loaded.
 */
package com.mellaza.techgunsmixins;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION, dependencies = TechgunsMixins.DEPENDENCIES)
public class TechgunsMixins {
    private static final String MIXIN_BOOTER_ID = "mixinbooter";
    private static final String TECHGUNS_ID = "techguns";
    /**
     * Forge's "after:" form only orders loading and does not make techguns required.
     */
    private static final String TECHGUNS_DEPENDENCY = "after:" + TECHGUNS_ID;

    public static final String DEPENDENCIES = TECHGUNS_DEPENDENCY;

    public static final Logger LOGGER = LogManager.getLogger(Tags.MOD_NAME);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // If either mod is missing, the method returns before registering, so in-game config edits
        // are never synced.
        if (!Loader.isModLoaded(MIXIN_BOOTER_ID) || !Loader.isModLoaded(TECHGUNS_ID)) {
            return;
        }
        LOGGER.info("Hello From {}!", Tags.MOD_NAME);

        MinecraftForge.EVENT_BUS.register(Config.class);
    }
}
