/*
 * Abstract binding that holds a single photo view and a styling category image list item field,
 * which subclasses set through setItem and getItem returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.StylingCategoryImageListItem;

public abstract class UserPhotoBinding extends ViewDataBinding {
    public final SimpleDraweeView photo;

    protected StylingCategoryImageListItem mItem;

    protected UserPhotoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final SimpleDraweeView photo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }

    public abstract void setItem(final StylingCategoryImageListItem Item);

    /**
     * Returns mItem as last stored, or null if it has not been set.
     */
    public StylingCategoryImageListItem getItem() {
        return mItem;
    }
}
