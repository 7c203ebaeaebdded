/*
 * Binds a SuperGenreViewModel to a swipe-to-refresh layout and the list inside it. It observes two
 * LiveData values from the view model, the genre items and a flag used as the refreshing state,
 * and registers each as a local field so that a new value sets a dirty bit. executeBindings reads
 * each LiveData only when its own bit, the view model bit or the full-invalidation bit is set. It
 * then pushes the result to the list or to the refresh layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreViewModel;

public class SuperGenreBinding2 extends SuperGenreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SuperGenreBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the SwipeRefreshLayout root and 1 is the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SuperGenreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the items LiveData and field 1 is the refreshing LiveData,
        // both registered in executeBindings.
        super(bindingComponent, root, 2
            , (ListItemRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is full invalidation. The other bits are 0x1 for items changed, 0x2 for
                // refreshing changed, and 0x4 for view model changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SuperGenreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((LiveData) object, fieldId);
            case 1 :
                return onRefreshingChanged((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the registered items LiveData emits. Setting 0x1 rebinds only the list.
     */
    private boolean onItemsChanged(LiveData ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRefreshingChanged(LiveData ViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItemsGet = null;
        Boolean viewModelRefreshingGet = null;
        SuperGenreViewModel viewModel = this.mViewModel;
        LiveData viewModelRefreshing = null;
        LiveData viewModelItems = null;
        boolean viewModelRefreshingBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is items (0x1), view model (0x4) or full (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getGenreItems();
                    }
                    // Re-registers field 0 on every such pass, so a new view model's LiveData
                    // replaces the old observation, and passing null drops it.
                    updateLiveDataRegistration(0, viewModelItems);


                // A missing LiveData, or one with no value yet, gives a null list.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGet = (List) viewModelItems.getValue();
                }
            }
            // 0xe is refreshing (0x2), view model (0x4) or full (0x8). Example: if only the
            // refreshing LiveData emits, the flags are 0x2. Because 0x2 & 0xd is 0, the list is
            // left alone and only the refresh state is set.
            if ((dirtyFlags & 0xeL) != 0) {

                    // The refresh state is taken from getSuccess().
                    if (viewModel != null) {
                        // read viewModel.success
                        viewModelRefreshing = viewModel.getSuccess();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.success.getValue()
                    viewModelRefreshingGet = (Boolean) viewModelRefreshing.getValue();
                }


                // safeUnbox turns a null Boolean into false, so the spinner is stopped when there
                // is no value.
                viewModelRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelRefreshingGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setListItems(viewModelItemsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.refreshLayout.setRefreshing(viewModelRefreshingBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
