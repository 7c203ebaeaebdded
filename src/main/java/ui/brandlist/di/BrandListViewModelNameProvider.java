package ui.brandlist.di;

public abstract class BrandListViewModelNameProvider implements se.c_2 {
    /**
     * Returns the same literal class name on every call.
     */
    public static String getViewModelClassNameValue() {
        return (String) se.b_2.e(BrandListViewModelName.getViewModelClassName());
    }
}
