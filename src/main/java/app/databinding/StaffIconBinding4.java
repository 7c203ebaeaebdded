/*
 * Binds one staff row: an icon, a title, a name text and a follow toggle, filled from a
 * StaffInfoListItem. setFilterItem stores the item, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2, and executeBindings reads the item's name, follow state, title and image
 * whenever either bit is set and writes them to the views together. Nothing is observed, so
 * changes inside the item show only after setFilterItem or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listitem.StaffInfoListItem;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public class StaffIconBinding4 extends StaffIconBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The info container is found by id into slot 5; the other views come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 5);
    }

    private final LinearLayout rootLayout6;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;

    public StaffIconBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private StaffIconBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange has no slot to handle and always returns false.
        super(bindingComponent, root, 0
                , (ToggleButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (StaffIconView) bindings[1]
        );
        this.toggle.setTag(null);
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.staffIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setFilterItem(@Nullable StaffInfoListItem FilterItem) {
        this.filterItem = FilterItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean toggleEnabled = false;
        StaffInfoListItem filterItemVar = null;
        String displayName = null;
        String staffTitle = null;
        boolean follow = false;
        StaffIconView.TypeData image = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        filterItemVar = this.filterItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no item every value stays at its default: texts null, image null and follow
            // false, so the toggle ends up enabled and unchecked.
            if (filterItemVar != null) {
                displayName = filterItemVar.getDisplayName();
                follow = filterItemVar.isFollow();
                // The title needs a Context, taken from the root view.
                staffTitle = filterItemVar.getStaffTitle(getRoot().getContext());
                image = filterItemVar.getImage();
            }

            // the follow toggle can only be used while not following yet
            toggleEnabled = !follow;
        }

        // All five views are written in one pass whenever either bit is set, even if only one
        // value differs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toggle.setEnabled(toggleEnabled);
            // Checked mirrors follow directly, so a followed staff member shows a checked,
            // disabled toggle.
            CompoundButtonBindingAdapter.setChecked(this.toggle, follow);
            TextViewBindingAdapter.setText(this.titleText, staffTitle);
            // countText is given the item's display name.
            TextViewBindingAdapter.setText(this.countText, displayName);
            this.staffIcon.setType(image);
        }
    }
}
