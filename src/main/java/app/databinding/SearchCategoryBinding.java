package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the category list to the items LiveData of the category view model. Dirty bits: 0x1 is a
 * new items value, 0x2 is a replaced category and 0x4 is a full invalidation.
 */
public class SearchCategoryBinding extends app.databinding.CategorySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.app_bar, 2);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.tool_bar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SearchCategoryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: 0 is the root layout, 1 is the tagged category list, and 2 and 3 are
        // the app bar and toolbar from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryRecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.categoryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x4 alone passes
                // every 0x7 check below.
                mDirtyFlags = 0x4L;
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
    public void setCategory(@Nullable jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryViewModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData Items, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A setter running at the same
            // time either lands in this pass or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryViewModel category = mCategory;
        androidx.lifecycle.LiveData categoryItemsLiveData1 = null;
        java.util.List categoryItemsGet1 = null;

        // Mask 0x7 covers all three bits, so any change rebinds. For example, setCategory leaves
        // 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (category != null) {
                    // read category.items
                    categoryItemsLiveData1 = category.getItemsLiveData();
                }
                // This runs even when the category is null. Passing null drops the observer on the
                // old category's LiveData, so its later values no longer trigger rebinds.
                updateLiveDataRegistration(0, categoryItemsLiveData1);


                if (categoryItemsLiveData1 != null) {
                    // read category.items.get()
                    categoryItemsGet1 = (java.util.List) categoryItemsLiveData1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when there is no category, no LiveData or no value yet. The list
            // receives null as-is.
            if (categoryItemsGet1 != null) this.categoryList.setItems(categoryItemsGet1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
