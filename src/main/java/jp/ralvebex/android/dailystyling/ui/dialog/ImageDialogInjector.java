/*
 * Writes the analytics tracker into an ImageDialog's tracker field during DialogComponent
 * injection.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class ImageDialogInjector {

    public static void setTracker(ImageDialog dialogFragment, AnalyticsTracker tracker) {
        dialogFragment.tracker = tracker;
    }

}
