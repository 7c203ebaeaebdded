/*
 * Returns SourcedState's setupTrackingData() result and throws NullPointerException if that result
 * is null.
 */
package review;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ReviewFilterValues implements Provider {

    public static Object setupTrackingData(SourcedState sourced) {
        return Preconditions.checkNotNullFromProvides(sourced.setupTrackingData());
    }
}
