package app.bodygram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes its value from BodygramViewModelClassName, so the two must change together.
 */
public abstract class BodygramViewModelRef implements Factory {
    // View model class name, checked to be non-null
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(BodygramViewModelClassName.getClassName());
    }
}
