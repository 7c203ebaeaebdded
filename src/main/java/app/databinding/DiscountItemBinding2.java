/*
 * Shows one StaffItemDpo in a row: an image, a favorite icon, two texts, a formatted price and a
 * discount rate whose sign also picks the price color. setItem, or setVariable with id 17, stores
 * the item, sets bit 0x1 and asks for a rebind. executeBindings then derives every value from the
 * item in one pass and writes all seven views together. The views come from an eleven-slot array
 * built by mapBindings, in which slots 7 to 10 are guidelines found by id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import app.model.StaffItem;
import staff.StaffItemDpo;

public class DiscountItemBinding2 extends DiscountRateBinding {

    private final ConstraintLayout rootLayout;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Guidelines have no bindings, so they are found by id and placed in slots 7 to 10; slots 0 to
     * 6 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_parent_left, 7);
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_parent_right, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
    }

    /**
     * 0x1 marks a new item and 0x2 a full invalidation. The initial -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public DiscountItemBinding2(final DataBindingComponent bindingComponent,
                                final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private DiscountItemBinding2(final DataBindingComponent bindingComponent,
                                 final View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 6 is the rate view,
        // the guidelines go in as slots 8, 7, 9, 10, and slots 1 to 5 are the image, the button
        // and three texts.
        super(bindingComponent, root, 0, (DiscountRateTextView) bindings[6], (Guideline) bindings[8],
                (Guideline) bindings[7], (Guideline) bindings[9], (Guideline) bindings[10],
                (SimpleDraweeView) bindings[1], (ImageButton) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.discountRate.setTag(null);
        this.image.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setItem from being lost,
            // because its bit is set again afterwards and triggers another pass.
            this.dirtyFlags = 0;
        }
        final StaffItemDpo item = this.mItem;
        long itemDirty = dirtyFlags & 0x3L;
        int countViewTextColor = 0;
        String imageUrl = null;
        Drawable favoriteDrawable;
        String itemName;
        String priceText;
        String brandName;
        long rate;
        if (itemDirty != 0) {
            boolean itemFavorite;
            StaffItem staffItem;
            long price;
            // A null item yields rate 0, price 0 and not favorite, so the row still renders. It
            // shows the small favorite icon, a price string built from 0 and the black_A87 color.
            if (item != null) {
                rate = item.getPrimaryId();
                itemFavorite = item.isFavorite();
                staffItem = item.getStaffItem();
                price = item.getSecondaryId();
            } else {
                rate = 0L;
                price = 0L;
                itemFavorite = false;
                staffItem = null;
            }
            if (itemDirty != 0) {
                dirtyFlags |= itemFavorite ? 0x8L : 0x4L;
            }
            // A positive rate counts as discounted. For example, rate 20 gives coral price text,
            // while a rate of 0 or below gives black_A87.
            boolean discounted = rate > 0L;
            // Resolved with AppCompatResources through the button's context; a favorite item gets
            // the pink icon and any other item gets the small one.
            favoriteDrawable = AppCompatResources.getDrawable(this.closeButton.getContext(), itemFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
            // Formats the price as a Long argument into the com_label_price string, resolved
            // through countView's resources.
            priceText = this.countView.getResources().getString(R.string.com_label_price, Long.valueOf(price));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= discounted ? 0x20L : 0x10L;
            }
            // Without a staff item the texts and the image URL stay null, so setText and
            // setImageURI receive null.
            if (staffItem != null) {
                brandName = staffItem.getBrandName();
                itemName = staffItem.getItemName();
                imageUrl = staffItem.getImageUrl();
            } else {
                brandName = null;
                itemName = null;
            }
            countViewTextColor = ViewDataBinding.getColorFromResource(this.countView, discounted ? R.color.coral : R.color.black_A87);
        } else {
            rate = 0L;
            favoriteDrawable = null;
            brandName = null;
            priceText = null;
            itemName = null;
        }
        // Views are written only when an item was set or everything was invalidated. With neither
        // bit set, the defaults from the else branch never reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.discountRate.setDiscountRate(rate);
            this.image.setImageURI(imageUrl);
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, favoriteDrawable);
            // nameView shows the brand name, priceView the item name and countView the formatted
            // price.
            TextViewBindingAdapter.setText(this.nameView, brandName);
            TextViewBindingAdapter.setText(this.priceView, itemName);
            TextViewBindingAdapter.setText(this.countView, priceText);
            this.countView.setTextColor(countViewTextColor);
        }
    }

    @Override
    public void setItem(final StaffItemDpo item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners under property id 17, the same id that setVariable accepts for the
        // item.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (17 == variableId) {
            setItem((StaffItemDpo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
