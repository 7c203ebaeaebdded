/*
 * Static provider that combines the BeaconApi from provideBeaconApi with preferences and config,
 * via the module, into the ApiRequestsWithParams beacon sender, throwing if the module returns
 * null.
 */
package app.di2;

import app.di.CombinedConfig;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideBeaconRepositoryFactory implements Factory {
    public static ApiRequestsWithParams provideBeaconRepository(ApiModule module, BeaconApi api, AppPreferences appPreferences, CombinedConfig config) {
        return (ApiRequestsWithParams) Preconditions.checkNotNullFromProvides(module.provideBeaconRepository(api, appPreferences, config));
    }
}
