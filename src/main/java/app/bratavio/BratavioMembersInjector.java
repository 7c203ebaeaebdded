package app.bratavio;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio.flux.BratavioActionCreator;

import app.master2.MasterRepository;

import app.webview.WebViewGaBridge;

/**
 * Each method writes one fragment field directly, so those fields must stay non-private and
 * non-final. The writes are independent, and no value is checked for null.
 */
public abstract class BratavioMembersInjector {
    public static void injectAnalyticsSender(BratavioFragment bratavioFragment, AccountSession accountSession) {
        bratavioFragment.analyticsSender = accountSession;
    }

    public static void injectActionCreator(BratavioFragment bratavioFragment, BratavioActionCreator bratavioActionCreator) {
        bratavioFragment.actionCreator = bratavioActionCreator;
    }

    public static void injectWebViewGaJavaScriptInterface(BratavioFragment bratavioFragment, WebViewGaBridge webViewGaJavaScriptInterface) {
        bratavioFragment.webViewGaJavaScriptInterface = webViewGaJavaScriptInterface;
    }

    public static void injectTracker(BratavioFragment bratavioFragment, AnalyticsTracker analyticsTracker) {
        bratavioFragment.tracker = analyticsTracker;
    }

    public static void injectTransitionManager(BratavioFragment bratavioFragment, MainView mainView) {
        bratavioFragment.transitionManager = mainView;
    }

    public static void injectImageLoader(BratavioFragment bratavioFragment, MasterRepository masterRepository) {
        bratavioFragment.imageLoader = masterRepository;
    }
}
