package app.webview;

import androidscheduler.SchedulerPair;

import app.di.ProductFlavorConfig;
import app.injection.MainView;
import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.webview.WebViewStore;

/**
 * Each setter writes one fragment field directly. The body, not the method or parameter name,
 * gives the field that is set. For example, setNavigator stores the WebViewConfig in config.
 */
public abstract class WebViewActivityInjector {

    public static void setRepository(WebViewFragment instance, WebViewActionCreator repository) {
        instance.actionCreator = repository;
    }

    public static void setActionCreator(WebViewFragment instance, ActivityActionCreator actionCreator) {
        instance.activityActionCreator = actionCreator;
    }

    public static void setNavigator(WebViewFragment instance, WebViewConfig navigator) {
        instance.config = navigator;
    }

    public static void setLinkHandler(WebViewFragment instance, NavMenuHandler linkHandler) {
        instance.menuHandler = linkHandler;
    }

    /**
     * The scheduler pair goes into mySchedulers.
     */
    public static void setSchedulers(WebViewFragment instance, SchedulerPair schedulers) {
        instance.mySchedulers = schedulers;
    }

    public static void setAnalytics(WebViewFragment instance, ProductFlavorConfig analytics) {
        instance.productFlavorConfig = analytics;
    }

    public static void setStore(WebViewFragment instance, WebViewStore store) {
        instance.store = store;
    }

    public static void setAppSettings(WebViewFragment instance, AnalyticsTracker appSettings) {
        instance.tracker = appSettings;
    }

    public static void setAuthenticator(WebViewFragment instance, MainView authenticator) {
        instance.transitionManager = authenticator;
    }

    /**
     * The bridge goes into webViewGaJavaScriptInterface.
     */
    public static void setWebTracker(WebViewFragment instance, WebViewGaBridge webTracker) {
        instance.webViewGaJavaScriptInterface = webTracker;
    }
}
