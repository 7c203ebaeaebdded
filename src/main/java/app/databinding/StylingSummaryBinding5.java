/*
 * Abstract base for a binding with a close button, a styling list and a toolbar, each non-null and
 * assigned once in the constructor. It also holds a view model field that subclasses fill through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StylingSummaryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListViewModel;

public abstract class StylingSummaryBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final StylingSummaryRecyclerView stylingList;

    @NonNull
    public final Toolbar toolbar;

    protected StylingSummaryListViewModel mViewModel;

    protected StylingSummaryBinding5(Object bindingComponent, View root, int localFieldCount
      , ImageButton closeButton
      , StylingSummaryRecyclerView stylingList
      , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.stylingList = stylingList;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed here. getViewModel then returns whatever a subclass stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable StylingSummaryListViewModel ViewModel);

    public StylingSummaryListViewModel getViewModel() {
        return mViewModel;
    }
}
