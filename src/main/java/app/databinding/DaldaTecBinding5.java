package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.DaldaTecRecyclerView;
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.DaldaTecListViewModel;

/**
 * Base for the styling summary list layout: close button, list and toolbar, with a view model that
 * subclasses bind.
 */
public abstract class DaldaTecBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final DaldaTecRecyclerView stylingList;

    @NonNull
    public final Toolbar toolbar;

    protected DaldaTecListViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the views must be those mapped from root.
     */
    protected DaldaTecBinding5(Object bindingComponent, View root, int localFieldCount
      , ImageButton closeButton
      , DaldaTecRecyclerView stylingList
      , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.stylingList = stylingList;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null, as annotated.
     */
    public abstract void setViewModel(@Nullable DaldaTecListViewModel ViewModel);

    public DaldaTecListViewModel getViewModel() {
        return mViewModel;
    }
}
