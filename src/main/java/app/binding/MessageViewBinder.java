/*
 * Single static setter that assigns the analytics tracker to a MessageView's tracker field.
 */
package app.binding;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;

public abstract class MessageViewBinder {
    public static void setTracker(MessageView target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }
}
