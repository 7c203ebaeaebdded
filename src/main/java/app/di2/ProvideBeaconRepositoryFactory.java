package app.di2;

import app.di.CombinedConfig;
import app.prefs.AppPreferences;

public abstract class ProvideBeaconRepositoryFactory implements se.c_2 {
    /**
     * Builds ApiRequestsWithParams on BeaconApi, together with app preferences and the combined
     * config.
     */
    public static ApiRequestsWithParams provideBeaconRepository(ApiModule module, BeaconApi api, AppPreferences appPreferences, CombinedConfig config) {
        return (ApiRequestsWithParams) se.b_2.e(module.provideBeaconRepository(api, appPreferences, config));
    }
}
