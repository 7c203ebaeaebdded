/*
 * Binds a CategoriesListItem to a CategoryRecyclerView placed in a LinearLayout root.
 * setCategories stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * request a rebind. executeBindings then takes and clears the bits under the object lock and, when
 * either bit is set, pushes the item's category list into the recycler view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import java.util.List;

import app.listitem.CategoriesListItem;
import jp.ralvebex.android.dailystyling.ui.common.CategoryRecyclerView;

public class CategoryListBinding2 extends CategoryListBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x2.
     */
    private long pendingFlags = -1;

    static {
        sViewsWithIds = null;
    }

    public CategoryListBinding2(DataBindingComponent bindingComponent, View root) {
        // There are two binding slots: index 0 is the root layout and index 1 is the recycler
        // view, which is passed to the superclass as categoryList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CategoryRecyclerView) bindings[1]
            );
        this.categoryList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags =  0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object signalId, int flag) {
        return false;
    }

    @Override
    public void setCategories(CategoriesListItem Categories) {
        this.categories = Categories;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setCategories call made during
            // this pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        CategoriesListItem Categories = this.categories;
        List CategoriesCategories = null;

        // Mask 0x3 covers both a new item and a full invalidate. A null item leaves the list null,
        // and that null is still passed to the recycler view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Categories != null) {
                    CategoriesCategories = Categories.getCategories();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.categoryList.setCategories(CategoriesCategories);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item can only be set through setCategories.
        return false;
    }
}
