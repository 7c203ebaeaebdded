/*
 * Binds a StoreStockViewModel to a store-stock screen. Eight LiveData values from the view model
 * drive a color selector, a size selector, an included item card, a message view, a progress
 * overlay and a group's visibility, and the view model itself is handed to an included stock-list
 * binding. Each LiveData has its own registration slot and dirty bit, so a single value change
 * re-reads and re-applies only that value, while setViewModel (0x1000) or invalidateAll (0x2000)
 * re-reads all of them. executeBindings takes and clears the bits under a lock, refreshes the
 * registrations, writes the views, then flushes the four included bindings, which also receive
 * every lifecycle owner set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.binding.VisibilityBindingAdapters;
import app.styling.BoxItemDpo;
import jp.ralvebex.android.dailystyling.ui.common.ColorSelector;
import jp.ralvebex.android.dailystyling.ui.common.SizeSelector;
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockViewModel;

public class StoreStockBinding
        extends StoreStockBinding4 {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots: coordinator root at 0, ConstraintLayout at 1, the selectors at 2 and 3, the
        // Group at 4, four includes under slot 1 at 5 to 8, and seven id-only views at 9 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"view_box_item", "view_content_loading_progress_bar", "view_area_selector", "view_message_view"}, new int[]{5, 6, 7, 8}, new int[]{jp.ralvebex.android.dailystyling.R.layout.view_box_item, jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar, jp.ralvebex.android.dailystyling.R.layout.view_area_selector, jp.ralvebex.android.dailystyling.R.layout.view_message_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.toolbar, 9);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.scrollLayout, 10);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.colorSelectAreaTitle, 11);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.sizeSelectAreaTitle, 12);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.dividerItemArea, 13);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.dividerColorArea, 14);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.dividerSizeArea, 15);
    }

    private final CoordinatorLayout mCoordinator;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2000 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public StoreStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StoreStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 local slots, matching cases 0 to 11 in onFieldChange. Slot 5 (view_box_item) is cast
        // to ImageTitleBinding, 6 to ProgressOverlayBinding, 7 (view_area_selector) to
        // StockListBinding and 8 to MessageViewBinding.
        super(bindingComponent, root, 12, (ColorSelector) bindings[2], (TextView) bindings[11], (ConstraintLayout) bindings[1], (View) bindings[14], (View) bindings[13], (View) bindings[15], (MessageViewBinding) bindings[8], (Group) bindings[4], (ImageTitleBinding) bindings[5], (ProgressOverlayBinding) bindings[6], (NestedScrollView) bindings[10], (SizeSelector) bindings[3], (TextView) bindings[12], (StockListBinding) bindings[7], (Toolbar) bindings[9]);
        this.itemCardColorSelector.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.message);
        this.group.setTag(null);
        setContainedBinding(this.itemLayout);
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        setContainedBinding(this.progressOverlay);
        this.itemCardSizeSelector.setTag(null);
        setContainedBinding(this.storeStockContent);
        setRootTag(root);
        // Runs after every field is assigned, because it calls invalidateAll on the four included
        // bindings.
        invalidateAll();
    }

    /**
     * Slot 4 handler, set to 0x10. Like the slot 0, 9 and 10 handlers (0x1, 0x200, 0x400), its bit
     * is outside every mask executeBindings tests, so it only keeps the binding pending until the
     * next pass clears it.
     */
    private boolean onChangeBoxItemBinding(MessageViewBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBinding(ImageTitleBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAreaSelectorBinding(ProgressOverlayBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageBinding(StockListBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData handlers follow one rule: slot n sets bit 1 << n when field id 0 changes. For
     * example, slot 3 (items) sets 0x8 and slot 11 (isLoading) sets 0x800, and each of these bits
     * is tested in executeBindings together with 0x3000.
     */
    private boolean onChangeColorListData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressHiddenData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlagData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisibleData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageVisibleData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStockData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSizeListData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot and casts the object to the type that slot's handler
        // expects; any slot outside 0 to 11 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAreaSelectorBinding((ProgressOverlayBinding) object, fieldId);
            case 1:
                return onChangeErrorData((LiveData) object, fieldId);
            case 2:
                return onChangeStockData((LiveData) object, fieldId);
            case 3:
                return onChangeColorListData((LiveData) object, fieldId);
            case 4:
                return onChangeBoxItemBinding((MessageViewBinding) object, fieldId);
            case 5:
                return onChangeSizeListData((LiveData) object, fieldId);
            case 6:
                return onChangeProgressVisibleData((LiveData) object, fieldId);
            case 7:
                return onChangeProgressHiddenData((LiveData) object, fieldId);
            case 8:
                return onChangeMessageVisibleData((LiveData) object, fieldId);
            case 9:
                return onChangeProgressBinding((ImageTitleBinding) object, fieldId);
            case 10:
                return onChangeMessageBinding((StockListBinding) object, fieldId);
            case 11:
                return onChangeVisibleFlagData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the four included bindings, so LiveData observed inside them
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemLayout.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
        storeStockContent.setLifecycleOwner(lifecycleOwner);
        message.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(StoreStockViewModel viewModel) {
        // 0x1000 is in every block mask below, so a new view model re-reads all eight LiveData
        // values and moves every registration to the new view model's LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags in one locked step; bits set afterwards cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreStockViewModel viewModel = this.mViewModel;

        List viewModelSkusData = null;
        BoxItemDpo stockData = null;
        String errorGetMessage = null;
        List viewModelItemsData = null;
        boolean viewModelSelectedIdleSelectedIdleTrue = false;
        boolean hasSelectedItemFalse = false;
        boolean unselectedIdleTrue = false;
        boolean isLoadingTrue = false;
        // 0x39ee is the union of the eight LiveData bits with 0x1000 and 0x2000.
        if ((dirtyFlags & 0x39eeL) != 0) {


            // Each block's mask is 0x3000 plus its own bit. Example: when only the error LiveData
            // changes (0x2), only this block runs, and the other locals keep their defaults and
            // are not pushed to views.
            if ((dirtyFlags & 0x3002L) != 0) {

                LiveData error = null;
                if (viewModel != null) {
                    // read viewModel.error
                    error = viewModel.error();
                }


                // Registers slot 1 before reading, so later values of this LiveData reach
                // onChangeErrorData; a null LiveData clears the slot.
                updateLiveDataRegistration(1, error);


                Throwable errorValue = null;
                if (error != null) {
                    errorValue = (Throwable) error.getValue();
                }
                // With no view model, no LiveData or no error value, the message text becomes
                // null.
                if (errorValue != null) {
                    // read error.getMessage()
                    errorGetMessage = errorValue.getMessage();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                LiveData stock = null;
                if (viewModel != null) {
                    // read viewModel.stock
                    stock = viewModel.stock();
                }


                updateLiveDataRegistration(2, stock);


                if (stock != null) {
                    stockData = (BoxItemDpo) stock.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                LiveData items = null;
                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.items();
                }


                updateLiveDataRegistration(3, items);


                if (items != null) {
                    viewModelItemsData = (List) items.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                LiveData skus = null;
                if (viewModel != null) {
                    // read viewModel.skus
                    skus = viewModel.skus();
                }


                updateLiveDataRegistration(5, skus);


                if (skus != null) {
                    viewModelSkusData = (List) skus.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                LiveData selectedIdle = null;
                if (viewModel != null) {
                    // read viewModel.selectedIdle
                    selectedIdle = viewModel.selectedIdle();
                }


                updateLiveDataRegistration(6, selectedIdle);


                // safeUnbox turns a null Boolean, which results from no view model, no LiveData or
                // no value yet, into false.
                viewModelSelectedIdleSelectedIdleTrue = ViewDataBinding.safeUnbox(selectedIdle != null ? (Boolean) selectedIdle.getValue() : null);
            }
            // Inverted value, for example: hasSelectedItem true gives false, while false or null
            // gives true. This inverted flag drives the item card's visibility below.
            if ((dirtyFlags & 0x3080L) != 0) {

                LiveData hasSelectedItem = null;
                if (viewModel != null) {
                    // read viewModel.hasSelectedItem
                    hasSelectedItem = viewModel.hasSelectedItem();
                }


                updateLiveDataRegistration(7, hasSelectedItem);


                // read !(hasSelectedItem ? true)
                hasSelectedItemFalse = !ViewDataBinding.safeUnbox(hasSelectedItem != null ? (Boolean) hasSelectedItem.getValue() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                LiveData unselectedIdle = null;
                if (viewModel != null) {
                    // read viewModel.unselectedIdle
                    unselectedIdle = viewModel.unselectedIdle();
                }


                updateLiveDataRegistration(8, unselectedIdle);


                unselectedIdleTrue = ViewDataBinding.safeUnbox(unselectedIdle != null ? (Boolean) unselectedIdle.getValue() : null);
            }
            // The isLoading value, unboxed with null as false, feeds the progress overlay's
            // visibility.
            if ((dirtyFlags & 0x3800L) != 0) {

                LiveData isLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading();
                }


                updateLiveDataRegistration(11, isLoading);


                isLoadingTrue = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }
        }
        // Each view is written only under the same mask its value was read under, so a value that
        // was not re-read in this pass is never pushed as its default.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.itemCardColorSelector.setColors(viewModelItemsData);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The message view's visibility comes from selectedIdle, while the Group's comes from
            // unselectedIdle further down.
            VisibilityBindingAdapters.setVisible(this.message.getRoot(), viewModelSelectedIdleSelectedIdleTrue);
        }
        // The retry title is a fixed resource string, so it is written only on a full
        // invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.message.setTitle(getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.common_retry));
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.message.setMessage(errorGetMessage);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            VisibilityBindingAdapters.setVisible(this.group, unselectedIdleTrue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            VisibilityBindingAdapters.setVisible(this.itemLayout.getRoot(), hasSelectedItemFalse);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The item card receives the stock value, which may be null when no view model or
            // value is present.
            this.itemLayout.setViewModel(stockData);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            VisibilityBindingAdapters.setVisible(this.progressOverlay.getRoot(), isLoadingTrue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.itemCardSizeSelector.setSizeList(viewModelSkusData);
        }
        // storeStockContent receives the view model itself, only when it was set or on a full
        // invalidation.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.storeStockContent.setViewModel(viewModel);
        }
        // Runs the included bindings' pending work now, so values written into them above are
        // applied before this pass returns.
        ViewDataBinding.executeBindingsOn(itemLayout);
        ViewDataBinding.executeBindingsOn(progressOverlay);
        ViewDataBinding.executeBindingsOn(storeStockContent);
        ViewDataBinding.executeBindingsOn(message);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on any own dirty bit or if any included binding has pending work; the
        // checks stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemLayout.hasPendingBindings()) {
            return true;
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        if (storeStockContent.hasPendingBindings()) {
            return true;
        }
        if (message.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x2000 alone passes every block mask and the retry-title
            // check, so a full pass follows.
            mDirtyFlags = 0x2000L;
        }
        itemLayout.invalidateAll();
        progressOverlay.invalidateAll();
        storeStockContent.invalidateAll();
        message.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set only through setViewModel.
        return false;
    }
}
