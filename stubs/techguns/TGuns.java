// Stand-in for Techguns' gun registry.
package techguns;

import techguns.items.guns.GenericGun;

public class TGuns {
    public static GenericGun rocketlauncher = new GenericGun("rocketlauncher", 0f, 0f);
    public static GenericGun grenadelauncher = new GenericGun("grenadelauncher", 0f, 0f);
}
