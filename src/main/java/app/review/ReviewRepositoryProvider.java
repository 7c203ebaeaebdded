package app.review;

import app.model.QaMasterReviewType;

import se.Preconditions;

public abstract class ReviewRepositoryProvider implements se.c_2 {
    /**
     * Returns the review type from the post arguments, passed through Preconditions.e.
     */
    public static QaMasterReviewType provideRepository(ReviewPostArgs args) {
        return Preconditions.e(args.getReviewType());
    }
}
