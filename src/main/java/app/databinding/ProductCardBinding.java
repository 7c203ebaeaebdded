/*
 * Turns a BoxItemDpo into three view writes: a brand name, an item name and an image URL. No id
 * map is given, so all four views are found by binding tags. The constructor passes slots 1 to 3
 * to the parent, keeps slot 0 as the root and forces a first bind. setItem marks bit 1 and
 * schedules a rebind, and executeBindings writes every view when bit 1 or the full-invalidation
 * bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.BoxItemDpo;
import adapters.TextBindingAdapter;

/**
 * Binds a BoxItemDpo to brand and item name texts and an image.
 */
public class ProductCardBinding extends ImageCardBinding5 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Replaced by 2 in the constructor's invalidateAll, so the first bind writes all views even
     * before an item is set.
     */
    private long dirtyFlags = -1L;
    public ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (SimpleDraweeView) bindings[1], (TextView) bindings[3]);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable BoxItemDpo item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BoxItemDpo item = this.item;
        String item_brandName = null;
        String item_itemName = null;
        String item_imageUrl = null;
        long dirtyFlags_3 = dirtyFlags & 3L;
        if (dirtyFlags_3 != 0L) {
            // A null item leaves all three values null, and they are still written because the
            // write step checks only the flags.
            if (item != null) {
                item_brandName = item.getBrandName();
                item_itemName = item.getItemName();
                item_imageUrl = item.getImageUrl();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The brand name goes to the nameText view, and the item name goes to the codeText
            // view.
            TextBindingAdapter.setText(this.nameText, item_brandName);
            this.imageView.setImageURI(item_imageUrl);
            TextBindingAdapter.setText(this.codeText, item_itemName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item is set only through setItem.
        return false;
    }
}
