package app.injection2;

import app.prefs.AppPreferences;
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient;

public abstract class StoreProvider implements se.c_2 {
  public static CacheStore provideStore(LiveStreamingWebViewFactory stateHolder,
      DevstapiClient restApiClient, AppPreferences appPreferences) {
    // stateHolder builds the CacheStore from the API client and preferences passed in.
    return se.b_2.e(stateHolder.createService(restApiClient, appPreferences));
  }
}
