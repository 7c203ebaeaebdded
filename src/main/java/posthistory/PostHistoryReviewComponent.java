package posthistory;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.review.PostHistoryReviewFragment;

/**
 * Fills the @Inject fields of the screens that DaggerPostHistoryReviewComponent builds; one overload per screen.
 */
public interface PostHistoryReviewComponent {
    void inject(PostHistoryReviewFragment instance);
}
