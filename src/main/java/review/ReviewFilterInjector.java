/*
 * Contract for filling a ReviewFilterFragment's dependencies in place; inject() returns nothing.
 */
package review;

import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterFragment;

public interface ReviewFilterInjector {

    void inject(ReviewFilterFragment fragment);
}
