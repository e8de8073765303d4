/*
 * Empty, dependency-free type that DeviceInfoCollectorFactory instantiates directly with new.
 */
package unnamed;

import javax.inject.Inject;

public final class InjectedDefaults {
    @Inject
    public InjectedDefaults() {
    }
}
