package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.style.topics.DrataRexRecyclerView;
import jp.ralvebex.android.dailystyling.ui.style.topics.DrataRexViewModel;

/**
 * Abstract binding that exposes the topics list and its refresh layout as final fields fixed at
 * construction. Subclasses implement the DrataRexViewModel setter.
 */
public abstract class DrataRexBinding2 extends ViewDataBinding {
    public final DrataRexRecyclerView topicsList;
    public final SwipeRefreshLayout refreshLayout;
    protected DrataRexViewModel viewModel;

    protected DrataRexBinding2(Object bindingComponent, View root, int localFieldCount,
            DrataRexRecyclerView topicsList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topicsList = topicsList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(DrataRexViewModel viewModel);

    public DrataRexViewModel getViewModel() {
        return viewModel;
    }
}
