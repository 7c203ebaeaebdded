/*
 * Shows an icon and a title. setIcon and setTitle store their value, each set its own dirty bit
 * and request a rebind. executeBindings then pushes only the values whose bits are set.
 * sViewsWithIds is null, so all three views (root, icon and title) are found without id lookups.
 * Bit 0x4 stands for a full rebind and makes both values be written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import adapters.TextBindingAdapter;

public class ItemImageTextBinding extends AbstractIconTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need an id lookup. Slot 0 is the root, slot 1 the icon image and slot 2 the
        // title text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Scheduling the first full bind here writes the icon and the title even if neither setter
        // is ever called, which clears any placeholder content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing it replaces any pending bits, but 0x4 is part of
            // both masks checked in executeBindings, so nothing is skipped.
            mDirtyFlags = 0x4L;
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
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that the bindable property with this id changed, and
        // then requests the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setIcon, but with bit 0x2, which executeBindings tests only in the title
        // mask.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and zeroed under the lock, so setter calls during the pass mark
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value stored meanwhile is either
        // picked up now or bound again on the next pass, because its bit was set after the reset.
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String title = this.title;

        // 0x5 is the icon bit plus the full bit. For example, after only setTitle the mask is 0x2:
        // 0x2 & 0x5 is 0, so the icon is skipped, and 0x2 & 0x6 is 2, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageDrawable(this.iconImage, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null title is passed through to TextBindingAdapter as it is.
            TextBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; callers use setIcon and setTitle.
        return false;
    }
}
