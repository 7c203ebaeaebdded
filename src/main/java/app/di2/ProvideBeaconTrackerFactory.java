/*
 * Static provider that wraps the AccessBeaconApi from provideVideoApi and app preferences into the
 * ApiRequests access-log sender.
 */
package app.di2;

import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideBeaconTrackerFactory implements Factory {
    public static ApiRequests provideBeaconTracker(ApiModule module, AccessBeaconApi api, AppPreferences appPreferences) {
        return (ApiRequests) Preconditions.checkNotNullFromProvides(module.provideBeaconTracker(api, appPreferences));
    }
}
