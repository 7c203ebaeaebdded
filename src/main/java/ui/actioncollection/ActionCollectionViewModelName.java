/*
 * Supplies the fully qualified ActionCollectionViewModel class name as a fixed string.
 */
package ui.actioncollection;

public abstract class ActionCollectionViewModelName {
    public static String viewModelClassName() {
        return "jp.ralvebex.android.dailystyling.ui.actioncollection.ActionCollectionViewModel";
    }
}
