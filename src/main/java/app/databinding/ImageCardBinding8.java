/*
 * Loads an image URL into a SimpleDraweeView inside a CardView, both owned by the superclass.
 * setImageUrl stores the string, marks dirty bit 0x1 and requests a rebind. executeBindings takes
 * a snapshot of the flags, clears them under the lock, and calls setImageURI whenever the setter
 * bit or the invalidate bit 0x2 is set. The constructor clears the binding tags on both views,
 * tags the root and forces the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageCardBinding8 extends CardImageBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ImageCardBinding8(DataBindingComponent bindingComponent,
            View root) {
        // Two slots: the card at index 0, which is the root, and the image at index 1. Both are
        // located by tag, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding8(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (SimpleDraweeView) bindings[1]
                );
        this.cardView.setTag(null);
        this.cardImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // ORed so that a pending invalidate bit 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed straight through to setImageURI.
            this.cardImage.setImageURI(imageUrl);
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
