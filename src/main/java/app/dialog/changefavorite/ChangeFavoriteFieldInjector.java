package app.dialog.changefavorite;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ChangeFavoriteFieldInjector {
    /**
     * The view model argument goes into the dialog's actionCreator field.
     */
    public static void setViewModelFactory(ChangeFavoriteDialog instance, SecretSaleViewModel viewModelFactory) {
        instance.actionCreator = viewModelFactory;
    }

    public static void setAnalytics(ChangeFavoriteDialog instance, AnalyticsTracker analytics) {
        instance.tracker = analytics;
    }
}
