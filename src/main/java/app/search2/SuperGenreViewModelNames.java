/*
 * Supplies the fully qualified class name of the super-genre items view model as a fixed string.
 */
package app.search2;

public abstract class SuperGenreViewModelNames {
    public static String viewModelClassName() {
        return "jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemsViewModel";
    }
}
