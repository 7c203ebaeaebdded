/*
 * Binds a ConstraintLayout holding one photo view to a StylingCategoryImageListItem by loading the
 * item's image URL into the photo. No ids are mapped separately, so the two-slot table holds only
 * the root and the photo, each located by its binding tag, which the constructor then clears.
 * setItem marks bit 0x1 and invalidateAll bit 0x2. executeBindings clears both and, when either
 * was set, passes the URL to setImageURI, or null when there is no item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listitem.StylingCategoryImageListItem;

public class StaffImageBinding extends UserPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public StaffImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StaffImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Both tagged views have their tags cleared after mapping, and setRootTag then records
        // this binding on the root.
        this.photo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@Nullable StylingCategoryImageListItem Item) {
        // The item is stored first, then flagged and a rebind requested, so the rebind sees the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        StylingCategoryImageListItem item = this.mItem;

        // With no item the URL stays null, and that null is still passed to setImageURI.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImageUrl = item.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reloads the photo whenever either bit is set, even if the URL is unchanged.
            this.photo.setImageURI(itemImageUrl);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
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
            // Assigning 0x2 replaces any pending bits and passes the 0x3 mask, so the photo is
            // reloaded from the current item.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled through the generic setter; the item is set only with setItem.
        return false;
    }
}
