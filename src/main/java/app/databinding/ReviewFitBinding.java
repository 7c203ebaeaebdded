/*
 * Holds the views of a review fit section, including an included ImageScaleBinding held as
 * loadingState, plus a ReviewStarListItem view model variable. A subclass implements setViewModel,
 * and getViewModel returns the stored mViewModel, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listitem.ReviewStarListItem;
import jp.ralvebex.android.dailystyling.ui.review.ReviewFitView;

public abstract class ReviewFitBinding extends ViewDataBinding {
  public final ReviewFitView reviewFit;

  public final ConstraintLayout root;

  public final ImageScaleBinding loadingState;

  public final TextView caption;

  protected ReviewStarListItem mViewModel;

  protected ReviewFitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewFitView reviewFit, ConstraintLayout root, ImageScaleBinding loadingState,
      TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewFit = reviewFit;
    this.root = root;
    this.loadingState = loadingState;
    this.caption = caption;
  }

  public abstract void setViewModel(ReviewStarListItem viewModel);

    public ReviewStarListItem getViewModel() {
        return mViewModel;
    }
}
