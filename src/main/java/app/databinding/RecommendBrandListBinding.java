/*
 * Binds a brand recommendation row. setItem stores a RecommendBrandListItem, and each binding pass
 * hands that item's brand list to the recycler view. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and, for either bit,
 * reads the brands again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.listitem.ListItem;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.recycler.RecommendBrandListRecyclerView;

public class RecommendBrandListBinding extends NestedRecommendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The nested scroll host has an id but no expression, so it takes slot 2.
        sViewsWithIds.put(R.id.nested_scrollable_host_recommend_brand, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public RecommendBrandListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the recycler view bound to brands and 2 the id-only
        // scroll host.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendBrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollableHost) bindings[2]
            , (RecommendBrandListRecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass passes the current item's
                // brands, or null, to the list.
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
    public void setItem(ListItem.RecommendBrandListItem Item) {
        // Stored in recommendItem, a field of the parent binding that executeBindings reads.
        this.recommendItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItem.RecommendBrandListItem item = recommendItem;
        List itemGetBrands = null;

        // 0x3 covers a new item (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.brands
                        itemGetBrands = item.getBrands();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item is not skipped: setItems then receives null.
            this.recommendList.setItems(itemGetBrands);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
