/*
 * Supplies a constant fully qualified class name for the brand list view model.
 */
package ui.brandlist.di;

public abstract class BrandListViewModelName {
    public static String getViewModelClassName() {
        return "jp.ralvebex.android.dailystyling.ui.brandlist.BrandListViewModel";
    }
}
