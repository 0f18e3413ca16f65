// Stand-in for Techguns' damage modifier of the default ammo.
package techguns.items.guns.ammo;

public class DamageModifier {
    public float getRange(float range) {
        return range;
    }
}
