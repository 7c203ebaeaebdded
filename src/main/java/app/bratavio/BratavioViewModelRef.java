package app.bratavio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes its value from BratavioViewModelClassName, so the two must change together.
 */
public abstract class BratavioViewModelRef implements Factory {
    // View model class name, checked to be non-null
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(BratavioViewModelClassName.getClassName());
    }
}
