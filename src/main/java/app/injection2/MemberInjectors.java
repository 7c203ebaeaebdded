/*
 * Static setters, each storing one dependency in a field of LiveStreamingFragment.
 * ComponentFactory calls them in the order helper, repository, session, config. The parameter
 * names don't match the fields: injectSession sets tracker and injectRepository sets menuHandler.
 */
package app.injection2;

import app.recycler.NavMenuHandler;
import app.webview.WebViewConfig;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class MemberInjectors {
  public static void injectHelper(LiveStreamingFragment instance,
      LiveStreamingWebViewInterface helper) {
    instance.liveStreamingWebViewInterface = helper;
  }

  public static void injectRepository(LiveStreamingFragment instance, NavMenuHandler repository) {
    instance.menuHandler = repository;
  }

  public static void injectSession(LiveStreamingFragment instance, AnalyticsTracker sessionActor) {
    instance.tracker = sessionActor;
  }

  /**
   * The WebViewConfig is stored in webViewConfig as given. No null check happens here; the caller
   * checks it.
   */
  public static void injectConfig(LiveStreamingFragment instance, WebViewConfig httpClient) {
    instance.webViewConfig = httpClient;
  }
}
