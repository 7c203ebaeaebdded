/*
 * Declares member injection for a ReviewPostConfirmFragment.
 */
package app.review;

import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostConfirmFragment;

public interface PostFormListener {

    void inject(ReviewPostConfirmFragment target);
}
