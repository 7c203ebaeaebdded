/*
 * Returns the view-model class name from ActionCollectionViewModelName, passed through Dagger's
 * provides-method null check, which fails rather than returning null.
 */
package ui.actioncollection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public abstract class ActionCollectionViewModelLookup implements Factory {
    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(ActionCollectionViewModelName.viewModelClassName());
    }
}
