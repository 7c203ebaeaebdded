/*
 * Static setters that WebViewComponent uses to write ten dependencies into a WebViewFragment, one
 * setter per field. Here setter and field names match. The setters hold no state and check
 * nothing, so they may be called in any order, and a null argument is stored as given.
 */
package app.webview;

import androidscheduler.SchedulerPair;

import app.di.ProductFlavorConfig;
import app.injection.MainView;
import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.webview.WebViewStore;

/**
 * Each setter writes one fragment field directly.
 */
public abstract class WebViewActivityInjector {

    public static void setActionCreator(WebViewFragment instance, WebViewActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void setActivityActionCreator(WebViewFragment instance, ActivityActionCreator activityActionCreator) {
        instance.activityActionCreator = activityActionCreator;
    }

    public static void setConfig(WebViewFragment instance, WebViewConfig config) {
        instance.config = config;
    }

    public static void setMenuHandler(WebViewFragment instance, NavMenuHandler menuHandler) {
        instance.menuHandler = menuHandler;
    }

    public static void setMySchedulers(WebViewFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    public static void setProductFlavorConfig(WebViewFragment instance, ProductFlavorConfig productFlavorConfig) {
        instance.productFlavorConfig = productFlavorConfig;
    }

    public static void setStore(WebViewFragment instance, WebViewStore store) {
        instance.store = store;
    }

    public static void setTracker(WebViewFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * The field takes a MainView. WebViewComponent supplies it from AppComponent.getPresenter().
     */
    public static void setTransitionManager(WebViewFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }

    /**
     * WebViewComponent passes a bridge that it builds from the AppComponent analytics tracker.
     */
    public static void setWebViewGaJavaScriptInterface(WebViewFragment instance, WebViewGaBridge webViewGaJavaScriptInterface) {
        instance.webViewGaJavaScriptInterface = webViewGaJavaScriptInterface;
    }
}
