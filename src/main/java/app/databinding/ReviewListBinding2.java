/*
 * Declares the views of a review list screen inside a coordinator layout, with a submit button and
 * a toolbar, and holds a ReviewState for subclasses to bind. The views are fixed at construction,
 * and how setViewModel updates them is left to implementations.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.review.ReviewListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.review.ReviewState;

public abstract class ReviewListBinding2 extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final ReviewListRecyclerView reviewList;

    public final CoordinatorLayout coordinator;

    public final Toolbar toolbar;

    /**
     * Only subclasses set this field, so getViewModel returns null until then.
     */
    protected ReviewState mViewModel;

    protected ReviewListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton submitButton, ReviewListRecyclerView reviewList,
                               CoordinatorLayout coordinator, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.reviewList = reviewList;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ReviewState viewModel);

  public ReviewState getViewModel() {
    return mViewModel;
  }
}
