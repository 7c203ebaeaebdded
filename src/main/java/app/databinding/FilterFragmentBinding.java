/*
 * Binds the item filter screen to an ItemSearch and a FilterViewModel, and hosts an included
 * filter-button header binding. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * just the views whose inputs changed. The bits are 0x1 for the price bounds LiveData, 0x2 for the
 * included header, 0x4 for the search model, 0x8 for the view model and 0x10 for a full
 * invalidation. This binding forwards its lifecycle owner, pending check, invalidation and
 * execution to the included header.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

import app.binding.BindingAdapters;
import adapters.TextBindingAdapter;
import resources.DrawableUtils;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearch;
import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FilterFragmentBinding extends FilterBinding2 {

    /**
     * There are eleven binding slots: 0 to 6 are tagged views, 7 is the included header layout
     * placed inside the view at index 1, and 8 to 10 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
                , new String[]{"view_holder_item_filter_button_header"}
                , new int[]{7}
                , new int[]{R.layout.view_holder_item_filter_button_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.back, 10);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final AppBarLayout appBarLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local field slots, matching cases 0 and 1 in
        // onFieldChange. Each cast index must agree with the slot layout built in the static
        // block.
        super(bindingComponent, root, 2
                , (AppCompatImageButton) bindings[10]
                , (SwitchMaterial) bindings[4]
                , (TextView) bindings[3]
                , (FilterButtonsBinding) bindings[7]
                , (AppCompatButton) bindings[6]
                , (RecyclerView) bindings[9]
                , (PriceFilterSlider) bindings[2]
                , (Button) bindings[5]
                , (Toolbar) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.filterSwitch.setTag(null);
        this.countLabel.setTag(null);
        // Registers the included header as a child binding of this one.
        setContainedBinding(this.filterButtons);
        this.filterButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.priceFilterSlider.setTag(null);
        this.sortButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Acts only when the reported property id is 0. It then marks bit 0x2 and returns true; any
     * other id returns false.
     */
    private boolean onHeaderChanged(FilterButtonsBinding filterButtons, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceBoundsChanged(LiveData priceBounds, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes by observation slot: slot 0 is the price-bounds LiveData and slot 1 is the header
     * binding. The object is cast to the type held in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match updateLiveDataRegistration(0, ...) in k. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onPriceBoundsChanged((LiveData) object, fieldId);
            case 1:
                return onHeaderChanged((FilterButtonsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner so that LiveData used inside the included header is observed under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.filterButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model, marks bit 0x4 and schedules a rebind. The views change only on the next
     * executeBindings, not here.
     */
    @Override
    public void setSearchModel(ItemSearch searchModel) {
        this.searchModel = searchModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x8 selects the price bounds and header work in executeBindings, but it leaves the
     * search-model views alone.
     */
    @Override
    public void setViewModel(FilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags as one step, so a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ItemSearch searchModel = this.searchModel;
        FilterViewModel viewModel = this.viewModel;
        // Mask 0x14 covers a new search model or a full invalidation. For example, after only
        // setViewModel the flags are 0x8, and 0x8 & 0x14 is 0, so no search-model view is touched.
        long searchModelDirty = dirtyFlags & 0x14L;
        int searchModelOrderByLabelResId;
        boolean searchModelIsColorGroup;
        Drawable filterButtonDrawable;
        int filterVisibility;
        String countText;
        int countVisibility;
        if (searchModelDirty != 0) {
            boolean searchModelIsFilterActive;
            boolean searchModelShowFilter;
            Long searchModelCount;
            if (searchModel != null) {
                searchModelOrderByLabelResId = searchModel.getLabelResId();
                searchModelIsFilterActive = searchModel.isFilterActive();
                searchModelShowFilter = searchModel.getShowFilter();
                searchModelCount = searchModel.getCount();
                searchModelIsColorGroup = searchModel.isColorGroup();
            } else {
                searchModelIsColorGroup = false;
                searchModelOrderByLabelResId = 0;
                searchModelIsFilterActive = false;
                searchModelShowFilter = false;
                searchModelCount = null;
            }
            if (searchModelDirty != 0) {
                dirtyFlags |= searchModelIsFilterActive ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= searchModelShowFilter ? 256L : 128L;
            }
            // Uses the inverted icon while a filter is active and the plain icon otherwise.
            filterButtonDrawable = DrawableUtils.getDrawable(this.filterButton.getContext(),
                    searchModelIsFilterActive ? R.drawable.ic_filter_inverted_white : R.drawable.ic_filter_white);
            // VISIBLE : GONE
            filterVisibility = searchModelShowFilter ? 0 : 8;
            boolean hasCount = searchModelCount != null;
            // The count is formatted even when it is null; in that case the label is hidden rather
            // than left unset.
            countText = this.countLabel.getResources().getString(R.string.com_label_count, searchModelCount);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hasCount ? 64L : 32L;
            }
            // VISIBLE : INVISIBLE
            countVisibility = hasCount ? 0 : 4;
        } else {
            // These defaults never reach a view, because every search-model write below is gated
            // by the same 0x14 mask.
            searchModelIsColorGroup = false;
            filterButtonDrawable = null;
            countText = null;
            countVisibility = 0;
            searchModelOrderByLabelResId = 0;
            filterVisibility = 0;
        }
        // Mask 0x19 covers a price bounds emission, a replaced view model or a full invalidation.
        // Each such pass re-reads priceBounds from the current view model.
        long viewModelDirty = 0x19L & dirtyFlags;
        List viewModelPriceBoundsGetValue;
        if (viewModelDirty != 0) {
            LiveData viewModelPriceBounds;
            if (viewModel != null) {
                // read viewModel.priceBounds
                viewModelPriceBounds = viewModel.getPriceBounds();
            } else {
                viewModelPriceBounds = null;
            }
            // Re-points observation slot 0 at the current LiveData. With null, the previous
            // observer is dropped, so an old view model's emissions no longer mark bit 0x1.
            updateLiveDataRegistration(0, viewModelPriceBounds);
            // The value can be null before the first emission, and setPriceBounds then receives
            // null.
            if (viewModelPriceBounds != null) {
                // read viewModel.priceBounds.getValue()
                viewModelPriceBoundsGetValue = (List) viewModelPriceBounds.getValue();
            } else {
                viewModelPriceBoundsGetValue = null;
            }
        } else {
            viewModelPriceBoundsGetValue = null;
        }
        if ((0x14L & dirtyFlags) != 0) {
            BindingAdapters.setChecked(this.filterSwitch, searchModelIsColorGroup);
            TextBindingAdapter.setText(this.countLabel, countText);
            this.countLabel.setVisibility(countVisibility);
            TextBindingAdapter.setDrawableStart(this.filterButton, filterButtonDrawable);
            // The filter and sort buttons share one visibility value, so they appear and disappear
            // together.
            this.filterButton.setVisibility(filterVisibility);
            this.sortButton.setVisibility(filterVisibility);
            // Without a searchModel there is no order yet, and resource id 0 names no string.
            if (searchModel != null) this.sortButton.setText(searchModelOrderByLabelResId);
        }
        // Mask 0x18 gives the header the view model after setViewModel or a full invalidation, but
        // not on price emissions.
        if ((dirtyFlags & 0x18L) != 0) {
            this.filterButtons.setViewModel(viewModel);
        }
        if (viewModelDirty != 0) {
            app.binding.BindingAdapters.setPriceBounds(this.priceFilterSlider, viewModelPriceBoundsGetValue);
        }
        // Runs the header's own pending bindings on every pass, whether or not any of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.filterButtons);
    }

    /**
     * Reports pending work if this binding or the included header still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets to just 0x10, which every mask in executeBindings includes, and then invalidates the
     * header too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        filterButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for every variable id; the typed setters are how these variables get set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
