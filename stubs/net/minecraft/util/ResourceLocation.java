// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String namespace, String path) {
        // Kept as given, whereas Minecraft lowercases the namespace and the path.
        name = namespace + ":" + path;
    }

    @Override
    public String toString() {
        return name;
    }
}
