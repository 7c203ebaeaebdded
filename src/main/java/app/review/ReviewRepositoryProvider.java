package app.review;

import app.model.QaMasterReviewType;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ReviewRepositoryProvider implements Factory {
    /**
     * Returns the review type from the post arguments, passed through Preconditions.checkNotNullFromProvides.
     */
    public static QaMasterReviewType provideRepository(ReviewPostArgs args) {
        return Preconditions.checkNotNullFromProvides(args.getReviewType());
    }
}
