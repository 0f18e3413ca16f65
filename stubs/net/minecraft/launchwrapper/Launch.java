// Stand-in for LaunchWrapper's Launch.
package net.minecraft.launchwrapper;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.EnvironmentStateTweaker;

public class Launch {
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard = new HashMap<>();

    /** Boots Mixin and MixinExtras as the tweakers do, then enters the default phase. */
    public static void launch() {
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        new EnvironmentStateTweaker().getLaunchArguments();
    }
}
