// Stand-in for Forge's @Config.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();

    String name();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Name {
        String value();
    }

    /**
     * Not retained at runtime in this stub, unlike Forge's.
     */
    @interface Comment {
        String[] value();
    }

    enum Type {
        INSTANCE
    }
}
