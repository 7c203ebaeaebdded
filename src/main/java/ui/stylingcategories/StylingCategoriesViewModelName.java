/*
 * Returns one fixed, fully qualified ViewModel class name as a string.
 */
package ui.stylingcategories;

public abstract class StylingCategoriesViewModelName {
    public static String getClassName() {
        return "jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog.StylingCategoriesViewModel";
    }

}
