/*
 * Binds one image-search result to a card. setItem stores the item and marks it dirty, and
 * requestRebind schedules executeBindings. That pass reads the item's nested product data and
 * favorite flag, then pushes the image URL, texts, discount rate, favorite icon and a price color
 * into the views. Dirty bits live in mDirtyFlags and are guarded by synchronizing on this.
 * executeBindings takes a snapshot and clears them at once, so changes that arrive during binding
 * are kept for the next pass. Nothing is observed, so onFieldChange and setVariable never trigger
 * work.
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

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import imagesearch.ImageSearchItemDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import app.model.SearchedItemByImage;
import resources.DrawableUtils;

public class DiscountItemBinding extends DiscountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four guideline views are found by resource id and placed at slots 7 to 10 of the
        // bindings array; the other slots hold the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_parent_left, 7);
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_parent_right, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
    }

    private final ConstraintLayout mboundView0;

    public DiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        // Builds an 11-slot bindings array, indices 0 to 10, before delegating to the private
        // constructor.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        11,
                        sIncludes,
                        sViewsWithIds));
    }
    private DiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (DiscountRateTextView)bindings[6],
                (Guideline)bindings[8],
                (Guideline)bindings[7],
                (Guideline)bindings[9],
                (Guideline)bindings[10],
                (SimpleDraweeView)bindings[1],
                (ImageButton)bindings[2],
                (TextView)bindings[3],
                (TextView)bindings[4],
                (TextView)bindings[5]);
        // Clears the tag on each bound view once the array is built. It then stores the binding on
        // the root and calls invalidateAll, so the first pass fills every view.
        this.discountRate.setTag(null);
        this.imageView.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.brandText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ImageSearchItemDpo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 is enough, because every test in executeBindings uses the mask 0x3
            // (item change or full rebind).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemFavorite = false;
        ImageSearchItemDpo item = mItem;
        SearchedItemByImage itemItem = null;
        long discountRate3 = 0L;
        Drawable itemFavoriteDrawableImageDrawable = null;
        String brandText = null;
        String nameText = null;
        long itemPrice2 = 0L;
        String priceText = null;
        String imageView1DraweeController = null;
        int priceTextAndroidColorCoral = 0;
        boolean discountRate3Long00 = false;

        // With a null item every value keeps its default: no image URL or names, a price of 0
        // formatted into com_label_price, a discount rate of 0, the small favorite icon and the
        // black_A87 color.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.favorite
                    itemFavorite = item.isFavorite();
                }
            if((dirtyFlags& 0x3L) != 0) {
                if(itemFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The nested item is read only when it is non-null, so a present item without
                // nested data also leaves price and discount rate at 0.
                if (itemItem != null) {
                    brandText = itemItem.getBrandName();
                    nameText = itemItem.getItemName();
                    imageView1DraweeController = itemItem.getImageUrl();
                    itemPrice2 = itemItem.getPrice();
                    discountRate3 = itemItem.getDiscountRate();
                }


                // read item.favorite ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
                itemFavoriteDrawableImageDrawable = ((itemFavorite) ? (DrawableUtils.getDrawable(this.favoriteButton.getContext(), R.drawable.ico_favorite_pink)) : (DrawableUtils.getDrawable(this.favoriteButton.getContext(), R.drawable.ico_favorite_small)));
                // read @string/com_label_price
                priceText = this.brandText.getResources().getString(R.string.com_label_price, itemPrice2);


                // read item.item.discountRate > 0L
                discountRate3Long00 = (discountRate3) > (0L);
            // Example: a discount rate of 15 is above 0 and picks coral, while a rate of 0 or
            // below picks black_A87.
            if((dirtyFlags& 0x3L) != 0) {
                if(discountRate3Long00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.item.discountRate > 0L ? @color/coral : @color/black_A87
                priceTextAndroidColorCoral = ((discountRate3Long00) ? (getColorFromResource(this.brandText, R.color.coral)) : (getColorFromResource(this.brandText, R.color.black_A87)));
        }
        // Views are written only on an item change or a full rebind, using the values computed
        // above in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.discountRate.setDiscountRate(discountRate3);
            this.imageView.setImageURI(imageView1DraweeController);
            ImageBindingAdapter.setImageDrawable(this.favoriteButton, itemFavoriteDrawableImageDrawable);
            TextBindingAdapter.setText(this.priceText, brandText);
            TextBindingAdapter.setText(this.nameText, nameText);
            TextBindingAdapter.setText(this.brandText, priceText);
            this.brandText.setTextColor(priceTextAndroidColorCoral);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. This returns false only after a
            // pass has cleared the flags and nothing new has arrived.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 rather than OR-ing replaces a pending item bit. That is harmless,
            // because the full-rebind bit passes the same 0x3 tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 0x1: item, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the item is set only through setItem.
        return false;
    }
}
