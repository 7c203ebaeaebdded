/*
 * Binds a layout whose top level is an array of views rather than one root, holding a favorite
 * ImageView and a count TextView, with no variables. mapBindings reads all roots into two slots,
 * the icon at 0 and the count at 1, and roots[0] serves as the root handed to the parent.
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThumbnailBinding extends FavoriteIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ThumbnailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ThumbnailBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, or indexing roots[0] throws.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (ImageView) bindings[0]
            );
        this.countText.setTag(null);
        this.favoriteIcon.setTag(null);
        // Records this binding on every view in the roots array, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
