/*
 * Static setters that fill a BodygramFragment's injected fields, one field for each setter. The
 * value is assigned as given, with no null check, and each setter writes a different field, so the
 * order of the calls makes no difference.
 */
package app.bodygram;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux.BodygramActionCreator;

import app.master2.MasterRepository;

import app.webview.WebViewGaBridge;

public abstract class BodygramMembersInjector {
    /**
     * Stores the AccountSession in the fragment's analyticsSender field.
     */
    public static void injectAnalyticsSender(BodygramFragment bodygramFragment, AccountSession accountSession) {
        bodygramFragment.analyticsSender = accountSession;
    }

    public static void injectActionCreator(BodygramFragment bodygramFragment, BodygramActionCreator bodygramActionCreator) {
        bodygramFragment.actionCreator = bodygramActionCreator;
    }

    /**
     * The bridge object is kept as it is given, under the webViewGaJavaScriptInterface field.
     */
    public static void injectWebViewGaJavaScriptInterface(BodygramFragment bodygramFragment, WebViewGaBridge webViewGaJavaScriptInterface) {
        bodygramFragment.webViewGaJavaScriptInterface = webViewGaJavaScriptInterface;
    }

    public static void injectTracker(BodygramFragment bodygramFragment, AnalyticsTracker analyticsTracker) {
        bodygramFragment.tracker = analyticsTracker;
    }

    public static void injectTransitionManager(BodygramFragment bodygramFragment, MainView mainView) {
        bodygramFragment.transitionManager = mainView;
    }

    /**
     * Stores the MasterRepository in the fragment's imageLoader field.
     */
    public static void injectImageLoader(BodygramFragment bodygramFragment, MasterRepository masterRepository) {
        bodygramFragment.imageLoader = masterRepository;
    }
}
