/*
 * Static helper that assigns the given AnalyticsTracker directly to a ReviewPostCompleteFragment's
 * tracker field.
 */
package app.review;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostCompleteFragment;

public abstract class PostMembersInjector {
    public static void setAppSettings(ReviewPostCompleteFragment instance, AnalyticsTracker appSettings) {
        instance.tracker = appSettings;
    }
}
