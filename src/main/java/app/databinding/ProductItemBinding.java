/*
 * Fills a product tile from two models. An ItemDpo supplies the image, names, price, discount,
 * colour chips, item icon and favourite state, and a RankBadge supplies the rank label shown on
 * sizeText. Dirty bits are 0x1 for the item model, 0x2 for the rank model and 0x4 for
 * invalidateAll. executeBindings uses mask 0x5 for item views and 0x6 for rank views, so setting
 * one model leaves the other model's views alone. Neither model is observed, so changes inside a
 * model appear only after its setter is called again or the binding is invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.recycler.RankBadge;
import app.styling.ItemDpo;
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

public class ProductItemBinding extends ItemDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline_left, 10);
        // The guidelines are found by id at slots 10 and 11; the other views come from tags, which
        // the constructor then clears.
        viewsWithIds.put(R.id.guideline_right, 11);
    }

    public ProductItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 9 are the bound views, and 10 and 11 are the
        // guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches the empty onFieldChange.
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
        this.nameText.setTag(null);
        this.colorChip.setTag(null);
        this.discountRate.setTag(null);
        this.favoriteButton.setTag(null);
        this.itemImage.setTag(null);
        this.itemIcon.setTag(null);
        this.brandText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so a full invalidation refreshes the item views
                // and the rank views together.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItemModel(@Nullable ItemDpo ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPriceModel(@Nullable RankBadge PriceModel) {
        this.priceModel = PriceModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that races a pass sets fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemDpo itemModel = this.itemModel;
        RankBadge priceModel = this.priceModel;

        java.lang.String itemModelSrc = null;
        // These defaults are what a null model binds: null texts and images, hidden optional
        // views, a GONE name, the small favourite icon, and rank text in the primary colour.
        boolean itemModelIsFavorite = false;
        List itemModelColorChip = null;
        ItemIconDpo itemModelItemIconDpo = null;
        java.lang.Long itemModelDiscountRate = null;
        boolean itemModelIsVisibleColorChip = false;
        java.lang.String itemModelBrandName = null;
        boolean itemModelIsVisibleItemIcon = false;
        int itemModelIsVisibleBrandVISIBLEGONE = 0;
        java.lang.String itemModelItemName = null;
        java.lang.String priceModelLevelText = null;
        boolean priceModelIsTopThree = false;
        boolean priceModelHasRank = false;
        int priceModelIsTopThreeTextColor = 0;
        PriceTextView.Price itemModelPrice = null;
        Drawable itemModelIsFavoriteDrawable = null;
        boolean itemModelIsVisibleBrand = false;
        Drawable priceModelBackground = null;

        // Worked case: setPriceModel leaves 0x2. Then 0x2 & 0x7 enters this block, 0x2 & 0x5 = 0
        // skips the item reads, and 0x2 & 0x6 = 0x2 reads only the rank model.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // All item fields are read in one step, so every item view below sees the same
                    // model state.
                    if (itemModel != null) {
                        itemModelSrc = itemModel.getImageUrl();
                        itemModelDiscountRate = itemModel.getDiscountRate();
                        itemModelIsVisibleColorChip = itemModel.isVisibleColorChip();
                        itemModelBrandName = itemModel.getBrandName();
                        itemModelItemName = itemModel.getItemName();
                        itemModelIsVisibleBrand = itemModel.isVisibleBrand();
                        itemModelItemIconDpo = itemModel.getItemIconDpo();
                        itemModelColorChip = itemModel.getColorChip();
                        itemModelIsVisibleItemIcon = itemModel.isVisibleItemIcon();
                        itemModelIsFavorite = itemModel.getFavorite();
                        itemModelPrice = itemModel.getPrice();
                    }
                if ((dirtyFlags & 0x5L) != 0) {
                    // A hidden brand maps to GONE rather than INVISIBLE, so nameText also gives up
                    // its space in the layout.
                    if (itemModelIsVisibleBrand) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read itemModel.isVisibleBrand ? View.VISIBLE : View.GONE
                itemModelIsVisibleBrandVISIBLEGONE = (itemModelIsVisibleBrand) ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemModelIsFavorite) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Favourite true picks ico_favorite_pink and false picks ico_favorite_small,
                // resolved against the favourite button's context.
                itemModelIsFavoriteDrawable = AppCompatResources.getDrawable(favoriteButton.getContext(), (itemModelIsFavorite) ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (priceModel != null) {
                        priceModelHasRank = priceModel.hasRank();
                        priceModelLevelText = priceModel.getRankText();
                        priceModelBackground = priceModel.getBackground();
                        priceModelIsTopThree = priceModel.isTopThree();
                    }
                if ((dirtyFlags & 0x6L) != 0) {
                    // Top-three ranks get white rank text and all others get text_primary,
                    // resolved against sizeText's resources.
                    if (priceModelIsTopThree) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read priceModel.isTopThree ? @color/white : @color/text_primary
                priceModelIsTopThreeTextColor = ViewDataBinding.getColorFromResource(sizeText, (priceModelIsTopThree) ? R.color.white : R.color.text_primary);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // nameText carries getBrandName and its visibility follows isVisibleBrand, while
            // brandText further down carries getItemName.
            TextViewBindingAdapter.setText(this.nameText, itemModelBrandName);
            this.nameText.setVisibility(itemModelIsVisibleBrandVISIBLEGONE);
            this.colorChip.setColorChips(itemModelColorChip);
            // The chip list is set whatever isVisibleColorChip says; only the visibility adapter
            // decides whether the chips are shown.
            app.binding.VisibilityBindingAdapters.setVisible(this.colorChip, itemModelIsVisibleColorChip);
            this.discountRate.setDiscountRate(itemModelDiscountRate);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, itemModelIsFavoriteDrawable);
            this.itemImage.setImageURI(itemModelSrc);
            app.binding.VisibilityBindingAdapters.setVisible(this.itemIcon, itemModelIsVisibleItemIcon);
            this.itemIcon.setItemIconDpo(itemModelItemIconDpo);
            TextViewBindingAdapter.setText(this.brandText, itemModelItemName);
            this.priceText.setPrice(itemModelPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background, text, colour and visibility all come from the rank model. With no rank,
            // hasRank is false and sizeText is hidden, although its text is still set.
            ViewBindingAdapter.setBackground(this.sizeText, priceModelBackground);
            TextViewBindingAdapter.setText(this.sizeText, priceModelLevelText);
            this.sizeText.setTextColor(priceModelIsTopThreeTextColor);
            app.binding.VisibilityBindingAdapters.setVisible(this.sizeText, priceModelHasRank);
        }
    }

    /**
     * Returns false for every id, so both models arrive only through setItemModel and
     * setPriceModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
