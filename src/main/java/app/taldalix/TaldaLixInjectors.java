package app.taldalix;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.home.taldalix.flux.TaldaLixActions;

/**
 * Each method writes one field directly, so those fields must not be private. Null is stored as
 * is.
 */
public abstract class TaldaLixInjectors {
    /**
     * Sets the actionCreator field, not a view model.
     */
    public static void injectViewModel(
            TaldaLixFragment fragment, 
            TaldaLixActions _actionCreator) {
        fragment.actionCreator = _actionCreator;
    }

    public static void injectAnalytics(
            TaldaLixFragment fragment, 
            AnalyticsTracker _tracker) {
        fragment.tracker = _tracker;
    }

    public static void injectHandler(
            TaldaLixFragment fragment, 
            MainView _transitionManager) {
        fragment.transitionManager = _transitionManager;
    }
}
