package review;

import dagger.Preconditions;
import dagger.Provider;

public abstract class ReviewFilterAccess implements Provider {

    /**
     * Throws NullPointerException if sourced.provideInitial() returns null.
     */
    public static ReviewFilterQuery provideInitial(SourcedState sourced) {
        return Preconditions.checkNotNullFromProvides(sourced.provideInitial());
    }
}
