/*
 * Returns BrandListViewModelName's constant after a non-null check, which cannot fail because the
 * value is a literal.
 */
package ui.brandlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrandListViewModelNameProvider implements Factory {
    public static String getViewModelClassNameValue() {
        return (String) Preconditions.checkNotNullFromProvides(BrandListViewModelName.getViewModelClassName());
    }
}
