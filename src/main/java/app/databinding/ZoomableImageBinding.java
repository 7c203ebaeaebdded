/*
 * Wraps a zoomable image layout with two outside spaces, an image view and a foreground view,
 * without binding any values. It passes the views found by id to the ZoomImageBinding constructor
 * and keeps the ConstraintLayout in slot 0 as rootLayout. Its binding pass only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomableDraweeView;

public class ZoomableImageBinding extends ZoomImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 4 come from these ids. The count of five passed to mapBindings is slot 4 plus
     * one, so a new id needs both a new entry here and a larger count.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_outside_space, 1);
        sViewsWithIds.put(R.id.end_outside_space, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.foreground, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ZoomableImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private ZoomableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 4, 3, 2 because the arguments follow the super
        // constructor's parameter list. A view in the wrong slot fails with ClassCastException on
        // these casts.
        super(bindingComponent, root, 0
            , (Space) bindings[1]
            , (SimpleDraweeView) bindings[4]
            , (ZoomableDraweeView) bindings[3]
            , (Space) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
