/*
 * Binds a staff icon descriptor onto a layout with several root views: two dividers, an icon, a
 * badge and an icon container. Their visibility is switched from the descriptor's flags, and both
 * images get the descriptor's URL. setStaffIcon stores the descriptor, sets dirty bit 0x1 and
 * requests a rebind. executeBindings swaps the bits out under the lock and, when the item bit or
 * the all bit is set, rewrites every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public class StaffIconsBinding extends StaffIconBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id table, mapBindings fills all five slots on its own. The size 5 matches slots 0 to
     * 4 read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Takes every root view of the layout. The first root is passed to the super constructor,
     * while setRootTag tags all of them.
     */
    public StaffIconsBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, INCLUDES, sViewsWithIds));
    }
    private StaffIconsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (SimpleDraweeView) bindings[4]
            , (SimpleDraweeView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.iconContainer.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // dirty flag: 0x1 staffIcon, 0x2 all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setStaffIcon(StaffIconView.TypeData StaffIcon) {
        this.staffIcon = StaffIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffIconView.TypeData staffIcon = this.staffIcon;
        boolean staffIconIsPlainFrame = false;
        boolean topDividerIsHide = false;
        java.lang.String staffIconUrl = null;
        boolean isHide = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (staffIcon != null) {
                // read staffIcon.isPlainFrame
                staffIconIsPlainFrame = staffIcon.isPlainFrame();
                // read staffIcon.isHallOfFame
                isHide = staffIcon.isHallOfFame();
                // read staffIcon.isExternalOnly
                topDividerIsHide = staffIcon.isExternalOnly();
                // read staffIcon.Url
                staffIconUrl = staffIcon.getUrl();
            }
        }
        // iconImage and iconContainer get opposite values, so exactly one of them receives true.
        // Example: with a null descriptor every flag is false and the URL is null. The two
        // dividers and iconImage then get false, iconContainer gets true, and both images receive
        // a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            VisibilityBindingAdapters.setVisible(this.topDivider, topDividerIsHide);
            VisibilityBindingAdapters.setVisible(this.bottomDivider, isHide);
            VisibilityBindingAdapters.setVisible(this.iconImage, staffIconIsPlainFrame);
            this.iconImage.setImageURI(staffIconUrl);
            this.badgeImage.setImageURI(staffIconUrl);
            VisibilityBindingAdapters.setVisible(this.iconContainer, !(staffIconIsPlainFrame));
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
