/*
 * Binds a brand header list item to a favorite toggle button and a logo image under a constraint
 * layout root. setItem stores the item, marks it dirty and requests a rebind. executeBindings
 * later reads the favorite flag and logo URL from that item and pushes them to the views. The
 * dirty-flag field is shared by the setter, invalidateAll, hasPendingBindings and executeBindings,
 * and every access to it is guarded by synchronizing on this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import adapters.ViewBindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import app.listitem.ListItem;
import resources.DrawableUtils;

public class BrandFavoriteBinding extends ProfileImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sparseIds = new SparseIntArray();
        // Views found by plain id go into the mapped array at the slot given here, so
        // text_about_brand lands at index 3 and becomes the TextView handed to the parent.
        sparseIds.put(R.id.text_about_brand, 3);
    }

    public BrandFavoriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 is the total slot count: the root at index 0, two tagged views at 1 and 2, and the
        // id-mapped text at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseIds));
    }

    private BrandFavoriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageButton) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
        );
        // The binding tags are only needed while mapBindings locates the views, so they are
        // cleared once the views are in hand.
        this.closeButton.setTag(null);
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the full-invalidate bit so the first executeBindings pushes the current item, even
        // a null one, before setItem is ever called.
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object localObject, int fieldId) {
        return false;
    }


    @Override
    public void setItem(ListItem.BrandHeaderListItem ListItem) {
        this.item = ListItem;
        synchronized (this) {
            // Bit 0x1 marks a new item; executeBindings tests it together with the invalidate bit
            // 0x2 through the 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and resetting under the lock means a setItem arriving during binding
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ListItem.BrandHeaderListItem item = this.item;
        boolean active = false;
        Drawable icCloseDrawable = null;
        String ListItemProfileImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves active false and the URL null, so the button gets the inactive
            // drawable and the image is given a null URL.
            if (item != null) {
                // read item.active
                active = item.isFavorite();
                // read item.profileImage
                ListItemProfileImage = item.getBrandLogoImage();
            }

            long favoriteActive = (active) ? 0x8L : 0x4L;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= favoriteActive;
            }

            // Example: isFavorite() true picks ic_brand_favorite_active, false picks
            // ic_brand_favorite_inactive; the drawable is resolved with the button's own context.
            icCloseDrawable = DrawableUtils.getDrawable(this.closeButton.getContext(),
                    (active) ? R.drawable.ic_brand_favorite_active
                            : R.drawable.ic_brand_favorite_inactive);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImageDrawable(this.closeButton, icCloseDrawable);
            this.profileImage.setImageURI(ListItemProfileImage);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops earlier bits; 0x2 on its own already satisfies every
            // 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
