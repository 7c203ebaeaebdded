/*
 * Static setters that each store one dependency in an EventPageFragment field, assigning it
 * directly with no check. The fields receive these types: analyticsConfig an AccountSession,
 * actionCreator an EventSessionEffects, webViewGaJavaScriptInterface a WebViewGaBridge, tracker an
 * AnalyticsTracker, transitionManager a MainView, and dialogController a MasterRepository. The
 * setters are independent, so no call order is required, and a null argument is stored as null.
 */
package app.event;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.event.flux.EventSessionEffects;

import app.master2.MasterRepository;

import app.webview.WebViewGaBridge;

public abstract class EventPageMembersInjector {
    public static void injectAnalyticsConfig(EventPageFragment eventPageFragment, AccountSession accountSession) {
        // Overwrites any earlier value; calling twice keeps the last one.
        eventPageFragment.analyticsConfig = accountSession;
    }

    public static void injectActionCreator(EventPageFragment eventPageFragment, EventSessionEffects eventSessionEffects) {
        eventPageFragment.actionCreator = eventSessionEffects;
    }

    public static void injectWebViewGaJavaScriptInterface(EventPageFragment eventPageFragment, WebViewGaBridge webViewGaJavaScriptInterface) {
        eventPageFragment.webViewGaJavaScriptInterface = webViewGaJavaScriptInterface;
    }

    public static void injectTracker(EventPageFragment eventPageFragment, AnalyticsTracker analyticsTracker) {
        eventPageFragment.tracker = analyticsTracker;
    }

    public static void injectTransitionManager(EventPageFragment eventPageFragment, MainView mainView) {
        eventPageFragment.transitionManager = mainView;
    }

    public static void injectDialogController(EventPageFragment eventPageFragment, MasterRepository masterRepository) {
        eventPageFragment.dialogController = masterRepository;
    }
}
