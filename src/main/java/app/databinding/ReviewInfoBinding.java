/*
 * Binds a SecretSaleInfoListItem's title and subtitle to two text views inside a ConstraintLayout
 * card that also holds an ImageView. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when the item changed or a full
 * invalidation is pending, writes both strings through TextBindingAdapter. The ImageView is found
 * by its id, and the binding pass never writes to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.listitem.SecretSaleInfoListItem;

public class ReviewInfoBinding extends CardBaseBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map sends R.id.next_cursor to slot 3, so that view is found by its id and needs
        // no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.next_cursor, 3);
    }
    private long mDirtyFlags = -1L;

    public ReviewInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: 0 holds the container, 1 and 2 the title and subtitle views, and
        // 3 the id-mapped ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tagged views have their tags cleared; the ImageView in slot 3, found by
        // id, is left alone.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies in the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 51 is the only one accepted, the same id that setItem reports; any other id returns
        // false.
        if (51 == variableId) {
            setItem((SecretSaleInfoListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SecretSaleInfoListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecretSaleInfoListItem item = mItem;
        java.lang.String title = null;
        java.lang.String subTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are still passed to the adapter
                // below.
                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.subTitle
                    subTitle = item.getSubTitle();
                }
        }
        // The writes happen only when bit 0x1 or 0x2 was set: for example flags 0x2 after
        // construction, or 0x1 after setItem.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.titleView, title);
            TextBindingAdapter.setText(this.subtitleView, subTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
