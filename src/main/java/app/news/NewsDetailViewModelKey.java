/*
 * Returns that class name as a key; a null value fails at once with a NullPointerException instead
 * of being handed on.
 */
package app.news;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public abstract class NewsDetailViewModelKey implements Factory {

    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(NewsDetailViewModelClassName.viewModelClassName());
    }
}
