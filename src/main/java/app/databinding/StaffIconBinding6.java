/*
 * Binds a staff filter entry to a row with a staff icon, name text, role text, a selection image
 * and a divider. setViewModel stores the item, marks dirty bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them, pulls four values from the item
 * in one null-checked block and then applies them. The icon state comes from
 * viewModel.createIconState(), which is called on every pass the flags allow. The name text needs
 * a Context, taken from the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import app.listitem.LiveMovieFilterStaffListItem;
import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;

public class StaffIconBinding6 extends StaffIconBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray views = new SparseIntArray();
        // Only the divider is found by id, in slot 5; slots 1–4 are the bound views.
        views.put(R.id.divider, 5);

        sIncludes = includes;
        sViewsWithIds = views;
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public StaffIconBinding6(DataBindingComponent bindingComponent,
            View root) {
        // Six slots: root at 0, bound views at 1–4, divider at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StaffIconBinding6(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the order 5, 4, 2, 3, 1, following the superclass parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (StaffIconView) bindings[1]
                );
        this.staffImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.staffNameText.setTag(null);
        this.staffRoleText.setTag(null);
        this.staffIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LiveMovieFilterStaffListItem Staff) {
        this.viewModel = Staff;
        synchronized(this) {
            // ORed so that an outstanding invalidate bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMovieFilterStaffListItem viewModel = this.viewModel;
        java.lang.String viewModelDisplayName = null;
        StaffIconView.TypeData viewModelCreateIconState = null;
        boolean viewModelIsSelected = false;
        java.lang.String viewModelGetNameText = null;

        // With a null view model, the texts and icon state stay null and the selection flag is
        // false; all four still reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.displayName
                viewModelDisplayName = viewModel.getDisplayName();
                // read viewModel.createIconState()
                viewModelCreateIconState = viewModel.createIconState();
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.isSelected();
                // read viewModel.getNameText(getRoot().getContext())
                viewModelGetNameText = viewModel.getNameText(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // staffImage's visibility follows the item's selected flag.
            VisibilityBindingAdapters.setVisible(this.staffImage, viewModelIsSelected);
            // The name view shows getNameText with the root's Context, while the role view shows
            // displayName.
            TextBindingAdapter.setText(this.staffNameText, viewModelGetNameText);
            TextBindingAdapter.setText(this.staffRoleText, viewModelDisplayName);
            this.staffIconView.setType(viewModelCreateIconState);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bits; 0x2 alone passes the 0x3 checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
