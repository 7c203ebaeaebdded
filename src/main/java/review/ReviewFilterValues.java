package review;

import dagger.Preconditions;
import dagger.Provider;

public abstract class ReviewFilterValues implements Provider {

    /**
     * Throws NullPointerException on a null result; the value is typed only as Object.
     */
    public static Object setupTrackingData(SourcedState sourced) {
        return Preconditions.checkNotNullFromProvides(sourced.setupTrackingData());
    }
}
