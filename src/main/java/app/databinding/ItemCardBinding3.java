/*
 * Fills an item card from two variables: an ItemListItemData set through setItem, and a RankBadge
 * set through setColor. The card shows an image, brand, name, price, discount rate, favorite icon,
 * color chips, an item icon and a rank label. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the view group whose mask matches: 0x6 selects the item views and 0x5 selects the
 * rank label. The twelve-slot array has the root at 0, the nine data views at 1 to 9 and the two
 * guidelines at 10 and 11.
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

import java.util.List;

import app.binding.VisibilityBindingAdapters;
import app.listitem.ItemListItemData;
import app.recycler.RankBadge;
import app.styling.ItemIconDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.ColorChipView;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.ItemIconView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemCardBinding3 extends ItemDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the two guidelines are found by id; they receive no data.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_left, 10);
        sViewsWithIds.put(R.id.guideline_right, 11);
    }
    private final ConstraintLayout rootLayout;

    // 0x1: color changed, 0x2: item changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemCardBinding3(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }
    private ItemCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ColorChipView) bindings[8]
            , (DiscountRateTextView) bindings[2]
            , (ImageButton) bindings[4]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (SimpleDraweeView) bindings[1]
            , (ItemIconView) bindings[9]
            , (TextView) bindings[6]
            , (PriceTextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Every view that receives data has its tag cleared here; the guidelines found by id are
        // left as they are.
        this.brandText.setTag(null);
        this.colorChip.setTag(null);
        this.discountRate.setTag(null);
        this.favoriteButton.setTag(null);
        this.image.setTag(null);
        this.itemIcon.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter called during
        // this pass adds bits for a later pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankBadge colorViewModel = this.colorViewModel;
        ItemListItemData itemViewModel = this.itemViewModel;
        Long priceViewModelDiscountRate = null;
        String itemViewModelBrandName = null;
        String colorViewModelText = null;
        int stockTextColor = 0;
        Drawable colorViewModelBackground = null;
        boolean stockTextVisible = false;

        // Example: after only setColor the flags are 0x1; 0x1 & 0x5 is nonzero, so the rank values
        // are recomputed, while 0x1 & 0x6 is zero, so the item views keep what they show.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean colorViewModelWhiteText = false;

            // With a null badge the text and background stay null, the rank label is hidden and
            // the primary text color is used.
            if (colorViewModel != null) {
                stockTextVisible = colorViewModel.hasRank();
                colorViewModelText = colorViewModel.getRankText();
                colorViewModelBackground = colorViewModel.getBackground();
                colorViewModelWhiteText = colorViewModel.isTopThree();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(colorViewModelWhiteText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            TextView stockTextView;
                // Top-three ranks get white text; every other rank, and a null badge, gets
                // R.color.text_primary.
                if (colorViewModelWhiteText) {
                    stockTextView = this.stockText;
                    stockTextColor = getColorFromResource(stockTextView, R.color.white);
                } else {
                    stockTextView = this.stockText;
                    stockTextColor = getColorFromResource(stockTextView, R.color.text_primary);
                }
            }
        PriceTextView.Price priceViewModel = null;
        String imageUrl = null;
        ItemIconDpo itemIconDpo = null;
        List itemViewModelColorChips = null;
        String itemViewModelName = null;
        Drawable favoriteDrawable = null;
        boolean itemIconVisible = false;
        boolean colorChipVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {
            boolean itemViewModelIsFavorite = false;

            // With a null item every value stays null or false, so the texts are cleared, the
            // image URI is null, the item icon is hidden and the button shows ico_favorite_small.
            if (itemViewModel != null) {
                priceViewModel = itemViewModel.getPrice();
                imageUrl = itemViewModel.getImageUrl();
                itemViewModelBrandName = itemViewModel.getBrandName();
                itemIconDpo = itemViewModel.getItemIconDpo();
                itemViewModelColorChips = itemViewModel.getColorChips();
                itemViewModelIsFavorite = itemViewModel.isFavorite();
                itemViewModelName = itemViewModel.getName();
            }

            // The discount rate comes from the price, so it stays null when either the item or its
            // price is null.
            if (priceViewModel != null) {
                priceViewModelDiscountRate = priceViewModel.getDiscountRate();
            }

            // The item icon is shown only when the item supplies a DPO for it.
            itemIconVisible = (itemIconDpo) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemViewModelIsFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // A null chip list counts as not empty, so the color chips stay visible with a null
            // list; only a non-null empty list hides them.
            boolean colorChipsEmpty = itemViewModelColorChips != null ? itemViewModelColorChips.isEmpty() : false;
            // The drawable is loaded again on every item-dirty pass, using the button's own
            // context; favorites get ico_favorite_pink.
            favoriteDrawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(), itemViewModelIsFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
            colorChipVisible = !colorChipsEmpty;
        }

        // Views are written only after all values are known, and the item group and the rank group
        // are applied on their own, using the same masks that chose which values to compute.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.brandText, itemViewModelBrandName);
            this.colorChip.setColorChips(itemViewModelColorChips);
            VisibilityBindingAdapters.setVisible(this.colorChip, colorChipVisible);
            this.discountRate.setDiscountRate(priceViewModelDiscountRate);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, favoriteDrawable);
            this.image.setImageURI(imageUrl);
            VisibilityBindingAdapters.setVisible(this.itemIcon, itemIconVisible);
            this.itemIcon.setItemIconDpo(itemIconDpo);
            TextViewBindingAdapter.setText(this.nameText, itemViewModelName);
            this.priceView.setPrice(priceViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.stockText, colorViewModelBackground);
            TextViewBindingAdapter.setText(this.stockText, colorViewModelText);
            // stockTextColor is a resolved color value, so it goes straight to setTextColor; it is
            // 0 only when the rank block did not run, and then this block does not run either.
            this.stockText.setTextColor(stockTextColor);
            VisibilityBindingAdapters.setVisible(this.stockText, stockTextVisible);
        }
    }

    /**
     * @return is any bound data invalidated?
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which both masks include, so the next pass rewrites every data
            // view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setItem(ItemListItemData Item) {
        // Only stores the value and schedules work; the views change when executeBindings later
        // runs with bit 0x2 set.
        this.itemViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setColor(RankBadge color) {
        // Only stores the value and schedules work; bit 0x1 makes the next pass update the rank
        // label and nothing else.
        this.colorViewModel = color;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables can't be set by id here; callers must use setItem and setColor.
        return false;
    }
}
