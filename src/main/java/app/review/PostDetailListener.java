/*
 * Declares member injection for a ReviewPostCompleteFragment.
 */
package app.review;

import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostCompleteFragment;

public interface PostDetailListener {

    void inject(ReviewPostCompleteFragment target);
}
