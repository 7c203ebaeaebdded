/*
 * Binds one BrandWebStoreViewModel to a card layout whose only bound view is the image. setItem
 * and invalidateAll record dirty bits and request a rebind, and executeBindings then takes and
 * clears the bits under the object lock and sets the image from the item's URL. The card and frame
 * views are located by id but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.brandwebstore.BrandWebStoreViewModel;
import jp.ralvebex.android.dailystyling.R;

/**
 * Binds a card for a BrandWebStoreViewModel. setItem stores the item and marks flag 0.
 */
public class ImageCardBinding6 extends ItemCardBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.frame, 3);
    }
    // views
    private final ConstraintLayout constraintLayout;

    public ImageCardBinding6(DataBindingComponent bindingComponent, View root) {
        // In the four-slot bindings array, slot 0 is the root ConstraintLayout, 1 the image, 2 the
        // card and 3 the frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so only setItem and invalidateAll mark this
        // binding dirty.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (View) bindings[3]
            , (SimpleDraweeView) bindings[1]
            );
        this.image.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // bind, so the image is set even before setItem is called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(BrandWebStoreViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setItem arriving during the bind sets a fresh bit
            // and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandWebStoreViewModel item = mItem;
        // When the item is set or everything is invalidated, the image shows the item's image URL
        // (none without an item). The String type selects that overload of setImageURI.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemImageUrl = item != null ? item.getImageUrl() : null;
            this.image.setImageURI(itemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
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
                // Assigns rather than ORs, so a pending item bit is dropped; this is harmless
                // because 0x2 alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the item can only be supplied through setItem.
        return false;
    }
}
