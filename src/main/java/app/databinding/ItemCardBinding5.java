/*
 * Binds a StaffItem to a card showing a brand name text, a name text and two images, a style image
 * and a staff image, each loaded from a URL string. The constructor maps six views and hands them
 * to the parent: the filter view is found by id and the rest by their binding tags. It then forces
 * a first bind. executeBindings reads the item from the parent's item field and writes all four
 * views whenever bit 1 or the full-invalidation bit 2 of the dirty flags is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.StaffItemDpo.StaffItem;
import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;

public class ItemCardBinding5 extends ThumbnailBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView cardView;
    /**
     * Replaced by 2 when the constructor calls invalidateAll, so the first executeBindings passes
     * the mask 3 check and writes every view.
     */
    private long dirtyFlags = -1L;

    static {
        // The filter view has no binding tag, so it is located by id and placed at slot 5 of the
        // six-slot array.
        sViewsWithIds.put(R.id.filter, 5);
    }

    public ItemCardBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (SimpleDraweeView) bindings[1], (View) bindings[5],
                (TextView) bindings[3], (SimpleDraweeView) bindings[2]);
        this.brandNameText.setTag(null);
        this.styleImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.staffImage.setTag(null);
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
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StaffItem item = this.item;
        String item_brandName = null;
        String item_staffImageUrl = null;
        String item_name = null;
        String item_styleImageUrl = null;
        long dirtyFlags_3 = dirtyFlags & 3L;
        if (dirtyFlags_3 != 0L) {
            // With a null item, all four values stay null and are still written, because the write
            // step checks only the flags.
            if (item != null) {
                item_brandName = item.getBrandName();
                item_staffImageUrl = item.getStaffImageUrl();
                item_name = item.getName();
                item_styleImageUrl = item.getStyleImageUrl();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.brandNameText, item_brandName);
            this.styleImage.setImageURI(item_styleImageUrl);
            TextBindingAdapter.setText(this.nameText, item_name);
            this.staffImage.setImageURI(item_staffImageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setVariable never sets the item.
        return false;
    }
}
