/*
 * Binds a layout whose ConstraintLayout root includes the view_box_item layout as a nested
 * ImageTitleBinding (brandHeader) and holds a divider found by id. Its one variable is a
 * BoxItemDpo item. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then hands the item to the nested binding as its view model and runs that
 * binding's own pending work. Dirty bits are kept in mDirtyFlags and read or written only while
 * synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.styling.BoxItemDpo;
import jp.ralvebex.android.dailystyling.R;

public class BoxInfoBinding extends BrandItemBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three binding slots: 0 is the root, 1 is the included view_box_item binding
        // and 2 is the divider found by id. The constructor reads these same indexes from the
        // bindings array.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_box_item"}
        ,   new int[] {1}
        ,   new int[] {R.layout.view_box_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_bottom_item_info, 2);
    }

    public BoxInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BoxInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageTitleBinding) bindings[1]
            );
        this.content.setTag(null);
        // Registering the included binding as contained makes it part of this binding's rebinds
        // and pending checks.
        setContainedBinding(this.brandHeader);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It falls inside the 0x6 mask in
                // executeBindings, so invalidating everything re-sends the item to the header.
                mDirtyFlags = 0x4L;
        }
        brandHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brandHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in local field 0 sets bit 0x1, which makes hasPendingBindings report
                // true. That bit lies outside the 0x6 mask, so on such a pass only the nested
                // binding's own executeBindingsOn does work.
                return onChangeBoxItem((ImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoxItem(ImageTitleBinding ImageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(BoxItemDpo Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a setItem that arrives
            // during this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxItemDpo item = this.item;

        if ((dirtyFlags & 0x6L) != 0) {
            this.brandHeader.setViewModel(item);
        }
        // The nested binding is run even when the item did not change, so changes pending inside
        // it still reach its views.
        executeBindingsOn(brandHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the item can only be set through setItem.
        return false;
    }
}
