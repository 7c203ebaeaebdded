/*
 * Supplies a fixed fully qualified view-model class name as a string.
 */
package app.onedayonechance;

public abstract class OneDayOneChanceViewModelName {
    public static String viewModelClassName() {
        return "jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel";
    }
}
