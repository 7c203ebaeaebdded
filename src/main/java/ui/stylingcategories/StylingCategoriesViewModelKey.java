package ui.stylingcategories;

import se.b_2;
import se.c_2;

public abstract class StylingCategoriesViewModelKey implements c_2 {
    /**
     * Provides the class-name string from StylingCategoriesViewModelName as the key.
     */
    public static String provide() {
        return b_2.e(StylingCategoriesViewModelName.getClassName());
    }
}
