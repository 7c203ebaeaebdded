/*
 * Binds a staff-search header row to a HeaderItem: a count title, shown only when the item has a
 * count, and a search button showing the current sort order's name, shown only when filtering is
 * enabled. setItem stores the item, raises bit 0x1 and requests a rebind; executeBindings
 * snapshots the bits, reads count, filter flag and sort order once, and looks up the sort name
 * only when an order is set. A null item hides both views and empties the button text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType;
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView.Item.HeaderItem;

public class StaffSearchCountBinding extends StaffSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Guidelines and the divider are found by id into slots 3 to 8; slots 0 to 2 hold the
        // root, title and search button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.guideline20, 3);
        sViewsWithIds.put(R.id.guideline21, 4);
        sViewsWithIds.put(R.id.guideline22, 5);
        sViewsWithIds.put(R.id.guideline24, 6);
        sViewsWithIds.put(R.id.guideline25, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StaffSearchCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StaffSearchCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow StaffSearchBinding's constructor order: title, divider, five
        // guidelines, then the search button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[2]
            );
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask guarding every step of executeBindings, so a
                // full invalidation recomputes title, button text and both visibilities.
                mDirtyFlags = 0x2L;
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
    public void setItem(@Nullable HeaderItem Item) {
        // A null item is accepted and binds as no count, no filter and no sort order.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        HeaderItem item = mItem;
        ListSortType itemOrderBy = null;
        boolean itemOrderByNotNull = false;
        int itemShowFilterViewGoneViewVisible = 0;
        int itemCountViewGoneViewVisible = 0;
        java.lang.String titleAndroidStringComLabelCountTitleMFormatted = null;
        java.lang.String itemOrderByGetNameResIdString = null;
        java.lang.String itemsSearchButtonTextOverride = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemShowFilter = false;
            java.lang.Long itemCount = null;
            if (item != null) {
                itemOrderBy = item.getOrderBy();
                itemShowFilter = item.getShowFilter();
                itemCount = item.getCount();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemShowFilter) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The result picks bit 0x80 or 0x40 in the local flags, and only 0x80 opens the lookup
            // of the sort name below.
            itemOrderByNotNull = itemOrderBy != null;
            itemShowFilterViewGoneViewVisible = itemShowFilter ? View.VISIBLE : View.GONE;
            // The count is formatted into the title even when null; the visibility set below hides
            // the title then.
            titleAndroidStringComLabelCountTitleMFormatted = this.title.getResources().getString(R.string.com_label_count, itemCount);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemOrderByNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCount != null) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: count 12 gives VISIBLE and a title formatted with 12, while a null count
            // gives GONE.
            itemCountViewGoneViewVisible = itemCount != null ? View.VISIBLE : View.GONE;
        }
        // the sort name is only resolved when an order is set
        if ((dirtyFlags & 0x80L) != 0) {
            int itemOrderByGetNameResIdItemOrderBy = itemOrderBy != null ? itemOrderBy.getNameResId() : 0;
            // The name is resolved through the root view's context.
            itemOrderByGetNameResIdString = getRoot().getContext().getString(itemOrderByGetNameResIdItemOrderBy);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a sort order the button gets an empty string, not null, which replaces any
            // name shown before.
            itemsSearchButtonTextOverride = itemOrderByNotNull ? itemOrderByGetNameResIdString : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleAndroidStringComLabelCountTitleMFormatted);
            this.title.setVisibility(itemCountViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.searchButton, itemsSearchButtonTextOverride);
            // Button visibility follows only getShowFilter, whether or not a sort name was found.
            this.searchButton.setVisibility(itemShowFilterViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id; the item is set only through setItem.
        return false;
    }
}
