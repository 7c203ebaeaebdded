/*
 * Returns the initial ReviewFilterQuery from a SourcedState, throwing NullPointerException rather
 * than passing on a null.
 */
package review;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ReviewFilterAccess implements Provider {

    public static ReviewFilterQuery provideInitial(SourcedState sourced) {
        return Preconditions.checkNotNullFromProvides(sourced.provideInitial());
    }
}
