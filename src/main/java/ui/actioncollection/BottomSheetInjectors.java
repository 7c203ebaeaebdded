/*
 * Static helpers that write an analytics tracker or a MainView into the matching field of a
 * ScoreDetailSheetFragment; each is a single field assignment with no checks.
 */
package ui.actioncollection;

import actioncollection.ScoreDetailSheetFragment;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class BottomSheetInjectors {
    public static void injectAnalytics(
            ScoreDetailSheetFragment fragment, 
            AnalyticsTracker _tracker) {
        fragment.tracker = _tracker;
    }

    public static void injectHandler(
            ScoreDetailSheetFragment fragment, 
            MainView _transitionManager) {
        fragment.transitionManager = _transitionManager;
    }
}
