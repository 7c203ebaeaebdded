/*
 * Binds one item-list row to an ItemListItemData, filling its image, name, brand, price, discount
 * rate, color chips and favorite icon. setViewModel and invalidateAll each set a bit in dirtyFlags
 * and then request a rebind. executeBindings later takes and clears those bits under the object
 * lock. It reads every value from the view model once and writes them all to the views whenever
 * either bit was set. The views come from the inflated layout through mapBindings, and the
 * superclass constructor receives them in a fixed index order.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listitem.ItemListItemData;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.ColorChipView;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

public class ItemColorBinding extends ItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array: both
     * guidelines go to 8 and 9, and the container goes to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_right, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    private final ConstraintLayout rootLayout5;
    // bits of the values that need rebinding
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an 11-slot array. Slot 0 is the root
     * ConstraintLayout, slots 1–7 are the bound views, and slots 8–10 come from sViewsWithIds.
     */
    public ItemColorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ColorChipView) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (DiscountRateTextView) bindings[2]
            , (ImageButton) bindings[3]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (PriceTextView) bindings[7]
        );
        // Clearing the tags that mapBindings used to find these views keeps the views from looking
        // like binding markers later.
        this.colorChipView.setTag(null);
        this.discountRateView.setTag(null);
        this.favoriteButton.setTag(null);
        this.itemImageView.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.brandText.setTag(null);
        this.priceView.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can be found again from
        // the view. The invalidateAll call that follows replaces the initial -1L with bit 2, so
        // the first pass binds everything.
        setRootTag(root);
        // rebind dirty objects
        invalidateAll();
    }

    /**
     * Bit 1 records a new view model and bit 2 records a full invalidation. executeBindings reacts
     * to either bit through the mask 3.
     */
    @Override
    public void setViewModel(ItemListItemData viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1l;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Returning false means no observable field inside the view model is watched. A changed value
     * only reaches the views after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock. A setter that runs during the binding
        // pass therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelImageUrl = null;
        List viewModelColorChips = null;
        String viewModelName = null;
        String viewModelBrandName = null;
        Long viewModelPriceDiscountRate = null;
        boolean viewModelIsFavorite = false;
        PriceTextView.Price viewModelPrice = null;
        ItemListItemData viewModel = this.viewModel;
        Drawable viewModelIsFavoriteViewFavoriteButtonAndroidDrawableIcoFavoritePinkViewFavoriteButtonAndroidDrawableIcoFavoriteSmall = null;
        Long viewModelPriceDiscountRateViewDiscountRateViewAndroidStringNull = null;
        boolean viewModelPriceNull = false;

        if ((dirtyFlags & 3l) != 0) {
            // With a null view model every local keeps its default. The pass then clears all
            // texts, images, chips and price and shows the small favorite icon.
            if (viewModel != null) {
                // read viewModel.colorChips
                viewModelColorChips = viewModel.getColorChips();
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
                // read viewModel.isFavorite()
                viewModelIsFavorite = viewModel.isFavorite();
                // read viewModel.brandName
                viewModelBrandName = viewModel.getBrandName();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
            }
            // The discount rate is read only through a non-null price. A null price leaves the
            // rate null, and the discount view receives null.
            viewModelPriceNull = (viewModelPrice) == null;
            if ((dirtyFlags & 3) != 0) {
                if (viewModelPriceNull) {
                    dirtyFlags |= 32l;
                }
                else {
                    dirtyFlags |= 16l;
                }
            }


            if (!viewModelPriceNull) {
                // read viewModel.price.discountRate
                viewModelPriceDiscountRate = viewModelPrice.getDiscountRate();
            }
            if ((dirtyFlags & 3) != 0) {
                if (viewModelIsFavorite) {
                    dirtyFlags |= 8l;
                }
                else {
                    dirtyFlags |= 4l;
                }
            }

            // read viewModel.isFavorite() ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
            viewModelIsFavoriteViewFavoriteButtonAndroidDrawableIcoFavoritePinkViewFavoriteButtonAndroidDrawableIcoFavoriteSmall = AppCompatResources.getDrawable(favoriteButton.getContext(), viewModelIsFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
        }
        // All seven views are written together whenever bit 1 or bit 2 was set, even if only one
        // value changed.
        if ((dirtyFlags & 3) != 0) {
            if (!viewModelPriceNull) {
                viewModelPriceDiscountRateViewDiscountRateViewAndroidStringNull = viewModelPriceNull ? null : viewModelPriceDiscountRate;
            }

            this.colorChipView.setColorChips(viewModelColorChips);
            this.discountRateView.setDiscountRate(viewModelPriceDiscountRateViewDiscountRateViewAndroidStringNull);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, viewModelIsFavoriteViewFavoriteButtonAndroidDrawableIcoFavoritePinkViewFavoriteButtonAndroidDrawableIcoFavoriteSmall);
            this.itemImageView.setImageURI(viewModelImageUrl);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
            TextViewBindingAdapter.setText(this.brandText, viewModelBrandName);
            this.priceView.setPrice(viewModelPrice);
        }
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including the -1L that exists
     * before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing, so earlier bits are replaced. Bit 2 alone still passes the mask 3,
     * so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, so the view model can only be supplied through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
