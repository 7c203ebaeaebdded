/*
 * Supplies the CacheStore by asking LiveStreamingWebViewFactory.createService to build one from
 * the API client and app preferences. A null result makes checkNotNullFromProvides throw.
 */
package app.injection2;

import app.prefs.AppPreferences;
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreProvider implements Factory {
  public static CacheStore provideStore(LiveStreamingWebViewFactory stateHolder,
      DevstapiClient restApiClient, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(stateHolder.createService(restApiClient, appPreferences));
  }
}
