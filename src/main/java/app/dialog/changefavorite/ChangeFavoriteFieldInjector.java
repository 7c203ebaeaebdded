/*
 * Static setters that assign a ChangeFavoriteDialog's action creator and analytics tracker fields
 * directly; neither one checks for null, so that is left to the callers.
 */
package app.dialog.changefavorite;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ChangeFavoriteFieldInjector {
    public static void setActionCreator(ChangeFavoriteDialog instance, SecretSaleViewModel actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void setTracker(ChangeFavoriteDialog instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
