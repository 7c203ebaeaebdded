/*
 * Holds the message view, recommendation list and toolbar of a recommend list screen as final view
 * fields. A RecommendStylingViewModel is kept in a protected slot that a subclass fills through
 * setViewModel, and getViewModel returns null until then.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendStylingViewModel;

public abstract class RecommendListBinding3 extends ViewDataBinding {

    protected RecommendStylingViewModel viewModel;
    /**
     * This is a custom view, not a nested binding, unlike the included search bars held by other
     * bindings in this package.
     */
    public final MessageView messageView;
    public final RecommendListRecyclerView recommendList;
    public final Toolbar toolbar;

    protected RecommendListBinding3(Object bindingComponent, View root, int localFieldCount
        , MessageView messageView
        , RecommendListRecyclerView recommendList
        , Toolbar toolbar
    ) {
        super((bindingComponent), root, localFieldCount);
        this.messageView = messageView;
        this.recommendList = recommendList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RecommendStylingViewModel viewModel);


  public RecommendStylingViewModel getViewModel() {
    return viewModel;
  }
}
