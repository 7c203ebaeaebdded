/*
 * Binds two values to a ConstraintLayout product card: a RankBadge read from the productSummary
 * field and an ItemDpo read from productInfo. The ItemDpo fills the name, brand, image, discount
 * rate, price and favorite icon. The RankBadge fills one TextView's background, text, text colour
 * and visibility. executeBindings splits its work by dirty mask, 0x5 for the badge and 0x6 for the
 * item, while invalidateAll sets 0x4, which falls in both masks. onFieldChange and setVariable
 * both return false, so no observable field or variable id triggers a rebind through them.
 */
package app.databinding;

import resources.DrawableUtils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class ProductInfoBinding extends ProductDetailBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // The two guidelines have no binding tag, so they are found by id and placed in slots 8
        // and 9, which is why the array size below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_right, 9);
    }

    /**
     * Root from slot 0; it holds no data and is untagged in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * Bit 0x1 selects the badge part, 0x2 the item part, and 0x4 both, as the masks in
     * executeBindings show.
     */
    private long mDirtyFlags;

    public ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The guidelines in slots 8 and 9 are passed up but not untagged below, since they were
        // found by id; the other casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[9], (com.facebook.drawee.view.SimpleDraweeView) bindings[1], (android.widget.ImageButton) bindings[4], (android.widget.TextView) bindings[6], (jp.ralvebex.android.dailystyling.ui.common.PriceTextView) bindings[7], (android.widget.TextView) bindings[2]);
        // Starts with all bits set; invalidateAll below then narrows the flags to 0x4, which still
        // selects both halves.
        mDirtyFlags = -1L;
        this.nameText.setTag(null);
        this.discountRateText.setTag(null);
        this.imageView.setTag(null);
        this.favoriteButton.setTag(null);
        this.brandText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flags together under the lock keeps a concurrent change from
            // being cleared without having been bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productInfoFavorite = false;
        java.lang.String productSummaryRankBadgeRankText = null;
        java.lang.String itemDpoItemName = null;
        jp.ralvebex.android.dailystyling.ui.common.PriceTextView.Price itemDpoPrice = null;
        java.lang.Long itemDpoDiscountRate = null;
        java.lang.String itemDpoImageUrl = null;
        android.graphics.drawable.Drawable productSummaryRankBadgeBackground = null;
        android.graphics.drawable.Drawable productInfoFavoriteButtonAndroidDrawableIcoFavoritePinkButtonAndroidDrawableIcoFavoriteSmall = null;
        int productSummaryRankBadgeIsTopThreeViewSColorTextPrimaryViewSColorWhiteProductSummaryRankBadgeIsTopThree = 0;
        java.lang.String itemDpoBrandName = null;
        boolean productSummaryRankBadgeHasRank = false;
        // The RankBadge is taken straight from the productSummary field.
        app.recycler.RankBadge productSummaryRankBadge = this.productSummary;
        app.styling.ItemDpo productInfo = this.productInfo;
        boolean productSummaryRankBadgeIsTopThree = false;

        // Mask 0x5 is bits 0x1 and 0x4. Example: with only 0x2 pending, 0x2 & 0x5 is 0, so the
        // badge is not read and its TextView keeps what it showed before.
        if ((dirtyFlags & 0x5L) != 0)
        {

                // A null badge leaves hasRank and isTopThree false, so the badge text is hidden
                // and coloured text_primary.
                if (productSummaryRankBadge != null)
                {
                    // read productSummary.rankBadge.hasRank
                    productSummaryRankBadgeHasRank = productSummaryRankBadge.hasRank();
                    // read productSummary.rankBadge.rankText
                    productSummaryRankBadgeRankText = productSummaryRankBadge.getRankText();
                    // read productSummary.rankBadge.background
                    productSummaryRankBadgeBackground = productSummaryRankBadge.getBackground();
                    // read productSummary.rankBadge.isTopThree
                    productSummaryRankBadgeIsTopThree = productSummaryRankBadge.isTopThree();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productSummaryRankBadgeIsTopThree) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read productSummary.rankBadge.isTopThree ? @color/white : @color/text_primary
                productSummaryRankBadgeIsTopThreeViewSColorTextPrimaryViewSColorWhiteProductSummaryRankBadgeIsTopThree = productSummaryRankBadgeIsTopThree
                        ? ViewDataBinding.getColorFromResource(this.sizeText, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.sizeText, R.color.text_primary);
        }
        // Mask 0x6 is bits 0x2 and 0x4, so an item change refreshes the product views without
        // touching the badge.
        if ((dirtyFlags & 0x6L) != 0)
        {

                // With a null productInfo, favorite stays false and every other value stays null,
                // so the card shows the small favorite icon and null texts.
                if (productInfo != null)
                {
                    // read productInfo.price
                    itemDpoPrice = productInfo.getPrice();
                    // read productInfo.imageUrl
                    itemDpoImageUrl = productInfo.getImageUrl();
                    // read productInfo.itemName
                    itemDpoItemName = productInfo.getItemName();
                    // read productInfo.brandName
                    itemDpoBrandName = productInfo.getBrandName();
                    // read productInfo.favorite
                    productInfoFavorite = productInfo.getFavorite();
                    // read productInfo.discountRate
                    itemDpoDiscountRate = productInfo.getDiscountRate();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(productInfoFavorite) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read productInfo.favorite ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
                productInfoFavoriteButtonAndroidDrawableIcoFavoritePinkButtonAndroidDrawableIcoFavoriteSmall = productInfoFavorite
                        ? DrawableUtils.getDrawable(this.favoriteButton.getContext(), R.drawable.ico_favorite_pink)
                        : DrawableUtils.getDrawable(this.favoriteButton.getContext(), R.drawable.ico_favorite_small);
        }
        // This uses the same 0x6 mask as the reads, so views are written only with values read in
        // this pass; the two write blocks touch different views, so their order does not matter.
        if ((dirtyFlags & 0x6L) != 0)
        {

                // productInfo.itemName
                adapters.TextBindingAdapter.setText(this.nameText, itemDpoItemName);
                // productInfo.discountRate
                this.discountRateText.setDiscountRate(itemDpoDiscountRate);
                // productInfo.imageUrl
                this.imageView.setImageURI(itemDpoImageUrl);
                // productInfo.favorite
                adapters.ViewBindingAdapters.setImageDrawable(this.favoriteButton, productInfoFavoriteButtonAndroidDrawableIcoFavoritePinkButtonAndroidDrawableIcoFavoriteSmall);
                // productInfo.brandName
                adapters.TextBindingAdapter.setText(this.brandText, itemDpoBrandName);
                // productInfo.price
                this.priceText.setPrice(itemDpoPrice);
        }
        // All four badge properties are written on every badge pass, even when hasRank is false
        // and the view is being hidden.
        if ((dirtyFlags & 0x5L) != 0)
        {

                // productSummary.rankBadge.background
                adapters.BackgroundBindingAdapter.setBackground(this.sizeText, productSummaryRankBadgeBackground);
                // productSummary.rankBadge.rankText
                adapters.TextBindingAdapter.setText(this.sizeText, productSummaryRankBadgeRankText);
                this.sizeText.setTextColor(productSummaryRankBadgeIsTopThreeViewSColorTextPrimaryViewSColorWhiteProductSummaryRankBadgeIsTopThree);
                // productSummary.rankBadge.hasRank
                app.binding.VisibilityBindingAdapters.setVisible(this.sizeText, productSummaryRankBadgeHasRank);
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
                // Only 0x4 is set, which both masks include, so one call refreshes both halves. It
                // replaces any pending 0x1 or 0x2, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; neither value can be set through this generic path.
        return false;
    }
}
