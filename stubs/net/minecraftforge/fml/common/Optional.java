// Stand-in for Forge's Optional; the interface is not stripped here.
package net.minecraftforge.fml.common;

public final class Optional {
    public @interface Interface {
        String modid();

        String iface();
    }
}
