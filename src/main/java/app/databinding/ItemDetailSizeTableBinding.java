/*
 * Binds a size-table layout that has several root views and no variables: the constructor fills
 * five view slots, clears their tags and requests one rebind. Because nothing is observed or set,
 * each rebind only clears the dirty flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.itemdetail.SizeTableView;

public class ItemDetailSizeTableBinding extends CompareItemChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because no view here is looked up by id; all five slots are filled from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public ItemDetailSizeTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, INCLUDES, sViewsWithIds));
    }

    private ItemDetailSizeTableBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes roots[0] as the root; the views are cast from fixed slots, the image from slot 0
        // and the size table from slot 4.
        super(bindingComponent, roots[0], 0
                , (Barrier) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (SizeTableView) bindings[4]
                , (SimpleDraweeView) bindings[0]
        );
        this.barrier.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.sizeTable.setTag(null);
        this.image.setTag(null);
        setRootTag(roots);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * No variable is accepted; any id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
