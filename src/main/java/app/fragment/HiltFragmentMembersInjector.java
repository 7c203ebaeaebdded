/*
 * The setters are independent and run in any order. Each one overwrites the field with whatever it
 * is given, null included. The field names need not match the types: accountRepository receives an
 * AccountSession and menuItemHandler a NavMenuHandler.
 */
package app.fragment;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

/**
 * Each method writes one StyleFragment field directly, so those fields must stay non-private
 * and non-final.
 */
public abstract class HiltFragmentMembersInjector {
    public static void injectAccountRepository(StyleFragment styleFragment, AccountSession accountSession) {
        styleFragment.accountRepository = accountSession;
    }

    public static void injectMenuItemHandler(StyleFragment styleFragment, NavMenuHandler navMenuHandler) {
        styleFragment.menuItemHandler = navMenuHandler;
    }

    public static void injectTracker(StyleFragment styleFragment, AnalyticsTracker analyticsTracker) {
        styleFragment.tracker = analyticsTracker;
    }

    /**
     * transitionManager holds a MainView.
     */
    public static void injectTransitionManager(StyleFragment styleFragment, MainView mainView) {
        styleFragment.transitionManager = mainView;
    }
}
