/*
 * Declares inject2, which BaseHiltBottomSheetFragment calls on its component to inject itself.
 */
package ui.stylingcategories;

public interface StylingDetailDialogInjector {
    void inject2(StylingCategoriesBottomSheetDialogFragment fragment);
}
