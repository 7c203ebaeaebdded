/*
 * Binds a PurchaseHistoryViewModel to a purchase history screen: a loading LiveData drives the
 * progress bar and an items LiveData fills the ListItemRecyclerView. Two observer slots are used,
 * 0 for loading and 1 for items, and each sets its own dirty bit (0x1 and 0x2) on change. Setting
 * the view model sets 0x4, and a full invalidation sets 0x8. executeBindings splits the work by
 * mask, so a loading change never touches the list and an items change never touches the progress
 * bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.purchasehistory.PurchaseHistoryViewModel;
import app.binding.VisibilityBindingAdapters;

public class PurchaseHistoryBinding2 extends PurchaseHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The app bar and toolbar have no binding expressions but get slots 3 and 4 so the
        // superclass can receive them.
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    private final CoordinatorLayout root;

    private long dirtyFlags = -1;

    public PurchaseHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }private PurchaseHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (ContentLoadingProgressBar) bindings[2]
            , (ListItemRecyclerView) bindings[1]
            , (Toolbar) bindings[4]
                );

        // initialize components
        this.root = (CoordinatorLayout) bindings[0];
        // Clears the tags used during mapping on the views that carry bindings.
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the loading LiveData and slot 1 with the items
                // LiveData; these ids must match the ones executeBindings passes to
                // updateLiveDataRegistration.
                return onLoadingChanged((LiveData) object, fieldId);
            case 1 :
                return onItemsChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PurchaseHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelLoading = null;
        java.lang.Boolean viewModelLoadingBoolean = null;
        LiveData viewModelItems = null;
        List viewModelItems1 = null;
        boolean viewModelLoadingBoolean1 = false;
        PurchaseHistoryViewModel viewModel = this.viewModel;

        // 0xf is the union of all bits; the two inner masks then pick which LiveData to re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading 0x1 plus view model 0x4 plus full 0x8, so an items-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }

                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingBoolean = (java.lang.Boolean) viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingBoolean1 = safeUnbox(viewModelLoadingBoolean);
            }
            // 0xe is items 0x2 plus view model 0x4 plus full 0x8. For example, flags of 0x1 after
            // a loading change give 0x1 & 0xe = 0, so the list is not re-read.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }

                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItems1 = (List) viewModelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or no loading value, the adapter receives false.
            VisibilityBindingAdapters.setVisible(this.progressBar, viewModelLoadingBoolean1);
        }
        // The background colour never changes, so it is applied only when the full-invalidation
        // bit is set, as on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.recyclerView.setDefaultBackgroundColor(getColorFromResource(this.recyclerView, R.color.background_contents_primary));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model, or an unset value, passes null to the list.
            this.recyclerView.setListItems(viewModelItems1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
