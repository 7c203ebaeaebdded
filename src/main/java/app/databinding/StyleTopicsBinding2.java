/*
 * Holds the style topics list and its pull-to-refresh container as final fields. It also holds a
 * StyleTopicsViewModel, which getViewModel returns and which an implementing class sets through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsRecyclerView;
import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsViewModel;

public abstract class StyleTopicsBinding2 extends ViewDataBinding {
    public final StyleTopicsRecyclerView topicsList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Carries no nullness annotation. It is null until an implementation stores a view model.
     */
    protected StyleTopicsViewModel viewModel;

    protected StyleTopicsBinding2(Object bindingComponent, View root, int localFieldCount,
            StyleTopicsRecyclerView topicsList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topicsList = topicsList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract, so nothing is stored at this level.
     */
    public abstract void setViewModel(StyleTopicsViewModel viewModel);

    public StyleTopicsViewModel getViewModel() {
        return viewModel;
    }
}
