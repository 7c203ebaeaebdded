/*
 * Shows a staff post header from a DailyPostItem: the poster's name, a posted-at string, and a
 * type applied to a StaffIconView. No id map is supplied, so the root and all three child views
 * are found through binding tags. setViewModel stores the item and raises bit 0x1, invalidateAll
 * raises 0x2, and executeBindings writes the three values whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

import staff.DailyPostItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StaffIconBinding2 extends StaffIconTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With a null id map, all four slots come from binding tags, with the ConstraintLayout
        // root at slot 0.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public StaffIconBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has four slots, matching indices 0 to 3 used in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private StaffIconBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (StaffIconView) bindings[1]
        );
        // All four tag-mapped views have their tags cleared once they have been captured.
        this.firstTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.staffIconView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // This overwrites any pending bit with 0x2, which is enough to refresh all three
            // views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DailyPostItem mViewModel) {
        // The item is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // reads this item.
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered callbacks, and requestRebind schedules the
        // views to update.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPostedAt = null;
        StaffIconView.TypeData viewModelType = null;
        // The item is read once into a local so that all three getters are called on the same
        // item.
        DailyPostItem viewModel = mViewModel;
        String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the name, the posted-at text and the type all stay null, and those
            // nulls are written to the views below.
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.getType();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.postedAt
                viewModelPostedAt = viewModel.getPostedAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // firstTextView receives the name and secondTextView the posted-at string. The field
            // names do not indicate which is which.
            TextViewBindingAdapter.setText(this.firstTextView, viewModelName);
            TextViewBindingAdapter.setText(this.secondTextView, viewModelPostedAt);
            // The type is handed to StaffIconView.setType, which decides how the icon looks. A
            // null item passes null.
            this.staffIconView.setType(viewModelType);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
