// Stand-in for Forge's ConfigManager.
package net.minecraftforge.common.config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    private static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    /** Forge finds @Config classes by scanning; the start hands them in. */
    public static void register(Class<?> configClass) {
        CONFIGS.put(configClass.getAnnotation(Config.class).modid(), configClass);
    }

    /** Reads config/{name}.cfg, entries as Forge writes them: D:"Maximum range"=60.0 */
    public static void sync(String modid, Config.Type type) {
        final Class<?> configClass = CONFIGS.get(modid);
        final Path file = Paths.get("config", configClass.getAnnotation(Config.class).name() + ".cfg");
        try {
            // A missing file leaves the fields as they are and nothing is written; Forge's sync
            // also creates and saves the file.
            for (String line : Files.exists(file) ? Files.readAllLines(file) : new ArrayList<String>()) {
                for (Field field : configClass.getFields()) {
                    final String[] entry = line.split("\"" + field.getAnnotation(Config.Name.class).value() + "\"=");
                    if (entry.length == 2) {
                        field.set(null, field.getType() == float.class ? (Object) Float.valueOf(entry[1])
                                : Double.valueOf(entry[1]));
                    }
                }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
