/*
 * Static setters that give a FavoriteIconView its account session, analytics tracker and
 * transition manager. Unlike the cart and notification binders, it sets no scheduler pair or
 * activity store.
 */
package app.binding;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.FavoriteIconView;

public abstract class FavoriteIconViewBinder {
    /**
     * Like the other setters here, it assigns one field directly.
     */
    public static void setAccountRepository(FavoriteIconView target, AccountSession accountRepository) {
        target.accountRepository = accountRepository;
    }

    public static void setTracker(FavoriteIconView target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    public static void setTransitionManager(FavoriteIconView target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}
