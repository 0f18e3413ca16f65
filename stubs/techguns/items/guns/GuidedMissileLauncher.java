// Stand-in for Techguns' guided missile launcher.
package techguns.items.guns;

public class GuidedMissileLauncher extends GenericGun {
    public GuidedMissileLauncher() {
        super(null, 0f, 0f);
    }
}
