// Stand-in for MixinBooter's ILateMixinLoader.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();
}
