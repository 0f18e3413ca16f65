/*
 * Mod ID, display name and version shared by the mod and config annotations.
 */
package com.mellaza.techgunsmixins;

public class Tags {
    public static final String MOD_ID = "techgunsmixins";
    public static final String MOD_NAME = "Techguns Mixins";
    public static final String VERSION = "1.0.1";

    private Tags() {}
}
