/*
 * Static setters that write each dependency straight into a field of an ImageSearchFragment;
 * ImageSearchComponent calls them during injection. None checks for null, and each call overwrites
 * any earlier value.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch;

import account.AccountSession;
import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ImageSearchInjector {

    public static void injectItemDetailComponent(ImageSearchFragment fragment, ImageSearchViewModel.Factory factory) {
        fragment.factory = factory;
    }

    /**
     * ImageSearchComponent passes a newly built NavMenuHandler here on every injection.
     */
    public static void injectPresenter(ImageSearchFragment fragment, NavMenuHandler menuItemHandler) {
        fragment.menuItemHandler = menuItemHandler;
    }

    public static void injectRepository(ImageSearchFragment fragment, AnalyticsTracker tracker) {
        fragment.tracker = tracker;
    }

    public static void injectMediator(ImageSearchFragment fragment, MainView transitionManager) {
        fragment.transitionManager = transitionManager;
    }

    /**
     * The AccountSession comes from AppComponent.getAccountRepository() in ImageSearchComponent.
     */
    public static void injectAnalytics(ImageSearchFragment fragment, AccountSession accountSession) {
        fragment.accountRepository = accountSession;
    }

}
