/*
 * Abstract binding that pairs a review list view with an included message layout and one bindable
 * PostHistoryReviewViewModel. The message layout is held as its own MessageViewBinding rather than
 * as a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.review.PostHistoryReviewRecyclerView;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.review.PostHistoryReviewViewModel;

public abstract class PostHistoryReviewBinding extends ViewDataBinding {

    /**
     * A nested binding: its views are reached through its own fields or getRoot(), not through
     * this binding.
     */
    @NonNull
    public final MessageViewBinding includedLayout;

    @NonNull
    public final PostHistoryReviewRecyclerView reviewRecyclerView;

    @Bindable
    protected PostHistoryReviewViewModel viewModel;

    protected PostHistoryReviewBinding(Object bindingComponent, View root, int localFieldCount,
                                       MessageViewBinding includedLayout, PostHistoryReviewRecyclerView reviewRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.reviewRecyclerView = reviewRecyclerView;
    }

    /**
     * Abstract; getViewModel reads the protected field directly, so it returns whatever an
     * implementation of this setter assigns there.
     */
    public abstract void setViewModel(@Nullable PostHistoryReviewViewModel viewModel);

  public PostHistoryReviewViewModel getViewModel() {
    return viewModel;
  }
}
