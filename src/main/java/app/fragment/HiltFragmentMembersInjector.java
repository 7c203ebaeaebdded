package app.fragment;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

/**
 * Each method writes one BriveVioFragment field directly, so those fields must stay non-private
 * and non-final.
 */
public abstract class HiltFragmentMembersInjector {
    public static void injectAccountRepository(BriveVioFragment briveVioFragment, AccountSession accountSession) {
        briveVioFragment.accountRepository = accountSession;
    }

    public static void injectMenuItemHandler(BriveVioFragment briveVioFragment, NavMenuHandler navMenuHandler) {
        briveVioFragment.menuItemHandler = navMenuHandler;
    }

    public static void injectTracker(BriveVioFragment briveVioFragment, AnalyticsTracker analyticsTracker) {
        briveVioFragment.tracker = analyticsTracker;
    }

    public static void injectTransitionManager(BriveVioFragment briveVioFragment, MainView mainView) {
        briveVioFragment.transitionManager = mainView;
    }
}
