/*
 * Holds a toolbar and two sub-brand lists, an index list and a main list, with the SubBrandState
 * they present; the subclass implementing setViewModel binds the state to the views, and
 * getViewModel returns what was last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandIndexRecyclerView;
import jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandRecycleView;
import ui.subbrand.SubBrandState;

public abstract class SubBrandBinding extends ViewDataBinding {
    @NonNull
    public final SubBrandIndexRecyclerView subBrandIndexView;
    @NonNull
    public final SubBrandRecycleView subBrandListView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SubBrandState mViewModel;

    /**
     * The two list parameters have different types, so the compiler catches a swap between them,
     * unlike the same-typed views in other bindings.
     */
    protected SubBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SubBrandIndexRecyclerView subBrandIndexView, SubBrandRecycleView subBrandListView,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subBrandIndexView = subBrandIndexView;
        this.subBrandListView = subBrandListView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SubBrandState viewModel);

    public SubBrandState getViewModel() {
        return mViewModel;
    }
}
