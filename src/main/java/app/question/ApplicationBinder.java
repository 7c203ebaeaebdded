/*
 * setNavigator writes the given AnalyticsTracker into the fragment's tracker field, with no null
 * check.
 */
package app.question;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ApplicationBinder {

    public static void setNavigator(QuestionPostCompleteFragment fragment, AnalyticsTracker param) {
        fragment.tracker = param;
    }
}
