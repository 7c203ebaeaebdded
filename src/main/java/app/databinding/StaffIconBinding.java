/*
 * Shows a staff suggestion in a row: a StaffIconView receives the staff image data and two text
 * views receive the label name and the name. setItem stores the result, sets bit 0x1 and requests
 * a rebind. executeBindings snapshots and clears the dirty mask, then reads the three values once
 * and applies them when either the item bit or the full-invalidate bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import jp.ralvebex.android.dailystyling.ui.followstaff.StaffSuggestion;

public class StaffIconBinding extends FollowStaffItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sparseIds = new SparseIntArray();
        // Only the arrow image is found by id, at slot 4; the other three views are located
        // through their layout binding tags.
        sparseIds.put(R.id.icon_arrow, 4);
    }

    public StaffIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root, two text views, the staff icon and the arrow.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sparseIds));
    }

    private StaffIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (StaffIconView) bindings[1]
        );
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.staffIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object localObject, int fieldId) {
        return false;
    }


    @Override
    public void setItem(StaffSuggestion.StaffResult Staff) {
        this.staffItem = Staff;
        synchronized (this) {
            // 0x1 is the item bit, and it falls inside the 0x3 mask that executeBindings tests.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setItem that arrives mid-pass set fresh bits for the
            // next pass.
            this.dirtyFlags = 0;
        }

        StaffSuggestion.StaffResult staffItem = this.staffItem;
        String StaffResultName = null;
        StaffIconView.TypeData staffImageView = null;
        String name = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three values null, so both texts and the icon type are set to
            // null rather than keeping older content.
            if (staffItem != null) {
                // read Staff.name
                StaffResultName = staffItem.getName();
                // read Staff.staffImage
                staffImageView = staffItem.getStaffImage();
                // read Staff.labelName
                name = staffItem.getLabelName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText shows getLabelName while countText shows getName; swapping the arguments
            // changes which string appears in which view.
            TextBindingAdapter.setText(this.nameText, name);
            TextBindingAdapter.setText(this.countText, StaffResultName);
            this.staffIcon.setType(staffImageView);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits; 0x2 on its own satisfies the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
