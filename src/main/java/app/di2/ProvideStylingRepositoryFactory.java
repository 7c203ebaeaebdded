/*
 * Static provider that turns the PutGifApi from provideRecommendationApi, preferences and config
 * into the EventRequests logger, rejecting a null result.
 */
package app.di2;

import app.di.CombinedConfig;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideStylingRepositoryFactory implements Factory {
    public static EventRequests provideStylingRepository(ApiModule module, PutGifApi api, AppPreferences preferences, CombinedConfig config) {
        return (EventRequests) Preconditions.checkNotNullFromProvides(module.provideStylingRepository(api, preferences, config));
    }
}
