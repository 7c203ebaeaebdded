/*
 * Binds a HomeListItem.BannerListItem to a CardView root that holds one image view. The item's
 * image URL is loaded into the image, and the whole card is shown only when that URL is non-null.
 * setItem and invalidateAll set dirty bits 0x1 and 0x2, and executeBindings applies both values
 * whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemImageBinding extends CardItemBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Image view from slot 1; it is kept here because only the CardView is passed up to the base
     * class.
     */
    private final SimpleDraweeView mboundView1;
    private long mDirtyFlags;

    public ItemImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Two slots: the card root in slot 0 and the image in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0]);
        mDirtyFlags = -1L;
        mboundView1 = (SimpleDraweeView) bindings[1];
        mboundView1.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    @Override
    public void setItem(app.listitem.HomeListItem.BannerListItem item)
    {
        this.item = item;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        boolean itemImageUrlIsNotNull = false;
        java.lang.String itemImageUrl = null;
        app.listitem.HomeListItem.BannerListItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0)
        {
                // A null item leaves the URL null, so the card is hidden below.
                if (item != null)
                {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }


                // read item.imageUrl != null
                itemImageUrlIsNotNull = (itemImageUrl) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

                // item.imageUrl
                mboundView1.setImageURI(itemImageUrl);
                // item.imageUrl != null
                app.binding.VisibilityBindingAdapters.setVisible(this.cardView, itemImageUrlIsNotNull);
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
                // The assignment replaces a pending 0x1, which mask 0x3 covers equally.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false; the banner can only be bound through setItem.
        return false;
    }
}
