/*
 * Provides the fully qualified styling-categories ViewModel class name as a string, passed through
 * Dagger's non-null provide check.
 */
package ui.stylingcategories;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public abstract class StylingCategoriesViewModelKey implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(StylingCategoriesViewModelName.getClassName());
    }
}
