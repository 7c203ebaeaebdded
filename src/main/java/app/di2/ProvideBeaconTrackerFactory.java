package app.di2;

import app.prefs.AppPreferences;

public abstract class ProvideBeaconTrackerFactory implements se.c_2 {
    /**
     * Builds ApiRequests on AccessBeaconApi, which is the type provideVideoApi returns.
     */
    public static ApiRequests provideBeaconTracker(ApiModule module, AccessBeaconApi api, AppPreferences appPreferences) {
        return (ApiRequests) se.b_2.e(module.provideBeaconTracker(api, appPreferences));
    }
}
