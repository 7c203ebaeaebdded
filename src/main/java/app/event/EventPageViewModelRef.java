package app.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes its value from EventPageViewModelClassName, so the two must change together.
 */
public abstract class EventPageViewModelRef implements Factory {
    // View model class name, checked to be non-null
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(EventPageViewModelClassName.getClassName());
    }
}
