/*
 * Mixinbooter late loader naming this mod's mixin config; Optional.Interface strips the interface
 * when mixinbooter is absent.
 */
package com.mellaza.techgunsmixins.mixin;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fml.common.Optional;

import zone.rong.mixinbooter.ILateMixinLoader;

@Optional.Interface(modid = "mixinbooter", iface = "zone.rong.mixinbooter.ILateMixinLoader")
public class LateMixin implements ILateMixinLoader {
    @Override
    public List<String> getMixinConfigs() {
        return Arrays.asList("mixins.techgunsmixins.json");
    }
}
