/*
 * Binds an item-search screen to two view models. The super-genre model supplies the title text,
 * item list, switch state and apply-button label, and the filter model supplies the slider's price
 * bounds and is handed to the included header. Each setter or LiveData change sets a bit and
 * requests a rebind; executeBindings re-reads and re-observes only the affected LiveData, writes
 * the matching views, then flushes the header. The masks keep the two models apart: changing one
 * never re-reads the other's values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemsViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSearchBinding extends ItemSearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Eleven slots; the app bar in slot 1 contains the filter header include, inflated into
        // slot 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1,
            new String[] {"view_holder_item_filter_button_header"},
            new int[] {7},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_holder_item_filter_button_header});
        // The toolbar, back button and filter button have no expressions and are found by id into
        // slots 8 to 10.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.toolbar, 8);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.back, 9);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.filterButton, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private ItemSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots, ids 0 to 5 in onFieldChange; view slots 2 to 6 hold the bound views
        // whose tags are cleared below.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (FilterButtonsBinding) bindings[7]
            , (jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView) bindings[6]
            , (jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.toggleSwitch.setTag(null);
        this.titleView.setTag(null);
        // Links the header include as a child so its rebind requests go through this binding.
        setContainedBinding(sortView);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.itemList.setTag(null);
        this.priceSlider.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * True if this binding or the header include has work pending; own flags are read under the
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Replaces all bits with 0x100, which every mask in executeBindings includes, and invalidates
     * the header so one rebind refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        sortView.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sortView.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Maps each slot to a bit: 0 to 0x1 (title), 1 to 0x2 (items), 2 to 0x4 (switch), 3 to 0x8
     * (button label), 4 to 0x10 (price bounds), 5 to 0x20 (header). Other ids schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSearchLabelLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeFilterLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeSearchHintLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeFilterResultsLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeFilterButtonHeader((FilterButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 observes getSortLabel(), whose value becomes the title text; only whole-object
     * changes (BR._all) count.
     */
    private boolean onChangeSearchTitleLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes getItems() and feeds the item list.
     */
    private boolean onChangeSearchLabelLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes getColorGroup(), which drives the switch's checked state.
     */
    private boolean onChangeFilterLoadingLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes getCountLabel(), which becomes the apply-button text.
     */
    private boolean onChangeSearchHintLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes the filter model's getPriceBounds().
     */
    private boolean onChangeFilterResultsLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the header include; its bit 0x20 appears in no mask in executeBindings, though
     * each pass still flushes the header.
     */
    private boolean onChangeFilterButtonHeader(FilterButtonsBinding object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40, which gates only two things: the price-bounds read (mask 0x150) and the header's
     * model (mask 0x140).
     */
    @Override
    public void setFilterViewModel(@Nullable FilterViewModel ViewModel) {
        this.filterViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Marks 0x80, which each super-genre mask (0x181, 0x182, 0x184, 0x188) includes, so all four
     * values are re-read and observed on the new model.
     */
    @Override
    public void setSuperGenreItemsViewModel(@Nullable SuperGenreItemsViewModel ViewModel) {
        this.superGenreItemsViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Example: a price-bounds change leaves the flags at 0x10. Mask 0x150 matches, so only
     * getPriceBounds() is re-read and setPriceBounds called; 0x18f and 0x140 miss, so the
     * super-genre block and the header's model are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so changes made during the pass set new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.filterViewModel;
        SuperGenreItemsViewModel superGenreItemsViewModel = this.superGenreItemsViewModel;
        java.util.List filterResultsLiveDataValue = null;
        String searchTitleLiveDataValue = null;
        java.util.List itemsLiveDataValue = null;
        boolean isToggledLiveDataValue = false;
        String applyButtonLabelLiveDataValue = null;

        // The filter block sits outside the 0x18f block because its bits (0x10, 0x40) are not in
        // that mask.
        if ((dirtyFlags & 0x150L) != 0) {
                androidx.lifecycle.LiveData filterResultsLiveData = null;
                if (filterViewModel != null) {
                    // read filterViewModel.getPriceBounds()
                    filterResultsLiveData = filterViewModel.getPriceBounds();
                }
                // Points slot 4 at the current model's LiveData, or at nothing when there is no
                // filter model.
                updateLiveDataRegistration(4, filterResultsLiveData);


                if (filterResultsLiveData != null) {
                    // read filterViewModel.getPriceBounds().getValue()
                    filterResultsLiveDataValue = (java.util.List) filterResultsLiveData.getValue();
                }
        }
        // Union of the four super-genre masks; skipped when only filter or header bits are set.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData searchTitleLiveData = null;
                if (superGenreItemsViewModel != null) {
                    // read superGenreItemsViewModel.getTitle()
                    searchTitleLiveData = superGenreItemsViewModel.getSortLabel();
                }
                updateLiveDataRegistration(0, searchTitleLiveData);


                if (searchTitleLiveData != null) {
                    // read superGenreItemsViewModel.getTitle().getValue()
                    searchTitleLiveDataValue = (String) searchTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData itemsLiveData = null;
                if (superGenreItemsViewModel != null) {
                    // read superGenreItemsViewModel.getItems()
                    itemsLiveData = superGenreItemsViewModel.getItems();
                }
                updateLiveDataRegistration(1, itemsLiveData);


                if (itemsLiveData != null) {
                    // read superGenreItemsViewModel.getItems().getValue()
                    itemsLiveDataValue = (java.util.List) itemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.LiveData isToggledLiveData = null;
                if (superGenreItemsViewModel != null) {
                    // read superGenreItemsViewModel.getToggleChecked()
                    isToggledLiveData = superGenreItemsViewModel.getColorGroup();
                }
                updateLiveDataRegistration(2, isToggledLiveData);


                // safeUnbox maps a missing LiveData or a null value to false, so the switch shows
                // unchecked until a value arrives.
                isToggledLiveDataValue = ViewDataBinding.safeUnbox(isToggledLiveData != null ? (java.lang.Boolean) isToggledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData applyButtonLabelLiveData = null;
                if (superGenreItemsViewModel != null) {
                    // read superGenreItemsViewModel.getApplyButtonText()
                    applyButtonLabelLiveData = superGenreItemsViewModel.getCountLabel();
                }
                updateLiveDataRegistration(3, applyButtonLabelLiveData);


                if (applyButtonLabelLiveData != null) {
                    // read superGenreItemsViewModel.getApplyButtonText().getValue()
                    applyButtonLabelLiveDataValue = (String) applyButtonLabelLiveData.getValue();
                }
            }
        }
        // Views are written only for bits that were read above, so a value still at its default is
        // never written.
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isToggledLiveDataValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, searchTitleLiveDataValue);
        }
        // The header receives the filter model object itself rather than a LiveData; with no model
        // it receives null.
        if ((dirtyFlags & 0x140L) != 0) {
            this.sortView.setViewModel(filterViewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Receives null when there is no model or no value yet; no null check stands in front
            // of this call.
            this.itemList.setRecyclerItems(itemsLiveDataValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // setPriceBounds gets the raw list, which may be null.
            BindingAdapters.setPriceBounds(this.priceSlider, filterResultsLiveDataValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, applyButtonLabelLiveDataValue);
        }
        // The header is flushed last, on every pass, after it may have received a new model.
        ViewDataBinding.executeBindingsOn(sortView);
    }

    /**
     * Every id is reported as unhandled; the models are set through the two setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
