/*
 * Returns the fully qualified view-model class name as a constant.
 */
package app.event;

public abstract class EventPageViewModelClassName {
    public static String getClassName() {
        return "jp.ralvebex.android.dailystyling.ui.event.EventPageViewModel";
    }
}
