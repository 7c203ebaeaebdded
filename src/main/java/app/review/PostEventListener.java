/*
 * Declares member injection for a ReviewPostInputFragment.
 */
package app.review;

import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostInputFragment;

public interface PostEventListener {

    void inject(ReviewPostInputFragment target);
}
