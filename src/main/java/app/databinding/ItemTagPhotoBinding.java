/*
 * Binds a layout that has no variables: it only maps the root, an image view and two text views
 * into the base class and keeps the binding lifecycle working. The constructor maps four slots,
 * clears the root's tag and calls invalidateAll. executeBindings then only resets the dirty flag,
 * so hasPendingBindings becomes false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;

public class ItemTagPhotoBinding extends StaffStyleImageBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0, the root, comes from its binding tag; the image view and the two icon views are
     * found by id and placed in slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.photo_icon, 2);
        sViewsWithIds.put(R.id.item_tag_icon, 3);
    }

    /**
     * Only bit 0x1 is used; it stands for a full invalidation, since there are no variables.
     */
    private long dirtyFlags = -1L;

    public ItemTagPhotoBinding(final DataBindingComponent bindingComponent,
                               final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ItemTagPhotoBinding(final DataBindingComponent bindingComponent,
                                final View root, Object[] bindings) {
        // Slot 3 (item_tag_icon) is passed before slot 2 (photo_icon), and the base constructor's
        // parameter order decides which field each one lands in.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (SimpleDraweeView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }
}
