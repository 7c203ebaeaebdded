package app.di2;

import app.di.CombinedConfig;
import app.prefs.AppPreferences;

public abstract class ProvideStylingRepositoryFactory implements se.c_2 {
    /**
     * Builds EventRequests on PutGifApi, which is the type provideRecommendationApi returns.
     */
    public static EventRequests provideStylingRepository(ApiModule module, PutGifApi api, AppPreferences preferences, CombinedConfig config) {
        return (EventRequests) se.b_2.e(module.provideStylingRepository(api, preferences, config));
    }
}
