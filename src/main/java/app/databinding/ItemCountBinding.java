/*
 * Binds an ItemCategoryRecyclerView.ListItem.CategoryItem to a ConstraintLayout with an image view
 * and two TextViews. executeBindings reads the item's count and category and formats the count
 * through the com_format_count string into one TextView, which is hidden when the count is null.
 * It also loads the category's image URL into the image view and writes the category name into the
 * other TextView. setItem and invalidateAll only set dirty bits and request a rebind; all view
 * work happens in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryRecyclerView;

public class ItemCountBinding extends CategoryItemBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    @Override
    public void setItem(ItemCategoryRecyclerView.ListItem.CategoryItem item)
    {
        this.item = item;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public ItemCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Four slots: the root in slot 0 and three tagged children in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts are positional and must match the base constructor's parameter order; the 0
        // means no observed fields, so onFieldChange never fires.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (com.facebook.drawee.view.SimpleDraweeView) bindings[1], (android.widget.TextView) bindings[2]);
        mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCountIsNotNull = false;
        java.lang.String itemCategoryImageUrl = null;
        // The count is a boxed Long, so it can be null, and the null check below depends on that.
        java.lang.Long itemCount = null;
        java.lang.String itemCategoryName = null;
        java.lang.String itemCountAndroidStringFormatCountItemCountAndroidStringComFormatCount = null;
        int itemCountIsNotNullViewGONEViewVISIBLE = 0;
        app.model.Category itemCategory = null;
        ItemCategoryRecyclerView.ListItem.CategoryItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0)
        {

                if (item != null)
                {
                    // read item.itemCount
                    itemCount = item.getItemCount();
                    // read item.category
                    itemCategory = item.getCategory();
                }

                // read @string/com_format_count with item.itemCount
                itemCountAndroidStringFormatCountItemCountAndroidStringComFormatCount = this.titleText.getResources().getString(R.string.com_format_count, itemCount);


                // read item.itemCount != null
                itemCountIsNotNull = (itemCount) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCountIsNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // The category is checked on its own, so an item with a count but no category
                // still shows its formatted count while the name and image URL stay null.
                if (itemCategory != null)
                {
                    // read item.category.name
                    itemCategoryName = itemCategory.getName();
                    // read item.category.imageUrl
                    itemCategoryImageUrl = itemCategory.getImageUrl();
                }


                // read item.itemCount != null ? View.VISIBLE : View.GONE
                itemCountIsNotNullViewGONEViewVISIBLE = itemCountIsNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

                // @string/com_format_count with item.itemCount
                adapters.TextBindingAdapter.setText(this.titleText, itemCountAndroidStringFormatCountItemCountAndroidStringComFormatCount);
                // item.itemCount != null ? View.VISIBLE : View.GONE
                this.titleText.setVisibility(itemCountIsNotNullViewGONEViewVISIBLE);
                // item.category.imageUrl
                this.imageView.setImageURI(itemCategoryImageUrl);
                // item.category.name
                adapters.TextBindingAdapter.setText(this.countText, itemCategoryName);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
                // This assignment replaces a pending 0x1, which mask 0x3 treats the same as 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Holds 0x1 after setItem and 0x2 after invalidateAll; hasPendingBindings reports true while
     * either is set.
     */
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the item is bound only through setItem.
        return false;
    }
}
