/*
 * Returns the view-model class name from OneDayOneChanceViewModelName, passed through a non-null
 * check that fails on a null result.
 */
package app.onedayonechance;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public abstract class OneDayOneChanceViewModelLookup implements Factory {
    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(OneDayOneChanceViewModelName.viewModelClassName());
    }
}
