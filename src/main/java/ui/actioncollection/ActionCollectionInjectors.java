/*
 * Static helpers that each assign one dependency (action creator, analytics tracker or MainView)
 * to a field of an ActionCollectionFragment; each is a plain field write, so a null argument is
 * stored unchanged.
 */
package ui.actioncollection;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionActionCreator;

public abstract class ActionCollectionInjectors {
    public static void injectFlux(
            ActionCollectionFragment fragment, 
            ActionCollectionActionCreator _actionCreator) {
        fragment.actionCreator = _actionCreator;
    }

    public static void injectAnalytics(
            ActionCollectionFragment fragment, 
            AnalyticsTracker _tracker) {
        fragment.tracker = _tracker;
    }

    public static void injectHandler(
            ActionCollectionFragment fragment, 
            MainView _transitionManager) {
        fragment.transitionManager = _transitionManager;
    }
}
