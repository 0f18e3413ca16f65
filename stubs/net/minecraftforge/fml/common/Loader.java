// Stand-in for Forge's mod loader, with MixinBooter's part.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.spongepowered.asm.mixin.Mixins;

import zone.rong.mixinbooter.ILateMixinLoader;

public class Loader {
    /** Present: mixinbooter and techguns, unless -Dmods names others. */
    public static boolean isModLoaded(String modid) {
        return Arrays.asList(System.getProperty("mods", "mixinbooter,techguns").split(",")).contains(modid);
    }

    /** Boots Mixin, adds the late mixins, fills the @Config class and pre-inits the @Mod class. */
    public static void start(Class<?> lateMixinLoader, Class<?> configClass, Class<?> modClass) {
        Launch.launch();
        try {
            ((ILateMixinLoader) lateMixinLoader.newInstance()).getMixinConfigs().forEach(Mixins::addConfiguration);
            ConfigManager.register(configClass);
            ConfigManager.sync(configClass.getAnnotation(Config.class).modid(), Config.Type.INSTANCE);
            final Object mod = modClass.newInstance();
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                    method.invoke(mod, new FMLPreInitializationEvent());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
