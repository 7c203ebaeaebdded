/*
 * Registers a listener for a class together with a loading binding, and returns a registrar.
 */
package remoteconfig.registration;

import loading.BaseLoadingBinding;

public interface ConfigUpdateRegistrar {
    ConfigUpdateRegistrar addListener(Class type, BaseLoadingBinding loadingBinding);
}
