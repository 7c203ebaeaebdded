/*
 * Maps a seven-view item layout and, on each rebind, copies an ItemListItemData into those views.
 * setViewModel and invalidateAll only set dirty bits under the object lock and request a rebind.
 * executeBindings later snapshots and clears the bits, reads every property once, then writes all
 * views together. A null view model leaves every derived value at its default.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import app.listitem.ItemListItemData;
import jp.ralvebex.android.dailystyling.R;
import resources.DrawableUtils;

/**
 * Binds one favorite item's image, brand, price, discount rate and favorite icon from a
 * ItemListItemData. Dirty bit 0x1 means the view model was replaced, and 0x2 means a full
 * rebind was requested.
 */
public class FavoriteItemBinding4 extends DiscountPriceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * The initial value -1 sets all bits. The constructor's invalidateAll then replaces it with
     * 0x2, and hasPendingBindings only checks for nonzero.
     */
    private long mDirtyFlags = -1L;

    public FavoriteItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the ConstraintLayout root, and indices 1 to 6 are the views
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoriteItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (jp.ralvebex.android.dailystyling.ui.common.PriceTextView) bindings[5]
            );
        // Clearing these tags removes the markers that mapBindings used to locate each view, which
        // leaves the tags free for other code.
        this.discountRateText.setTag(null);
        this.favoriteButton.setTag(null);
        this.priceGroup.setTag(null);
        this.itemImage.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.brandText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view even if setViewModel is never called. In that
        // case all views receive null or default values.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemListItemData ViewModel) {
        // The field is stored before the bit is raised, so the rebind requested below reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock. Changes that arrive while views are being written set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        android.graphics.drawable.Drawable viewModelIsFavoriteFavoriteButtonJavaLangObjectNullFavoriteButtonGetContextGetDrawableRIdDrawableIcoFavoritePinnullFavoriteButtonGetContextGetDrawableRIdDrawableIcoFavoriteSmall = null;
        boolean viewModelIsFavorite = false;
        java.lang.String viewModelImageUrl = null;
        java.lang.Long viewModelPriceDiscountRate = null;
        jp.ralvebex.android.dailystyling.ui.common.PriceTextView.Price viewModelPrice = null;
        java.lang.String viewModelBrandName = null;
        boolean viewModelCodeEqualsNull = false;
        int viewModelCodeEqualsNullViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelPriceEqualsNull = false;
        int viewModelPriceEqualsNullInt1Int0 = 0;
        ItemListItemData viewModel = this.viewModel;

        // Mask 0x3 tests both bits at once. For example, a setViewModel call leaves dirtyFlags at
        // 0x1, and 0x1 & 0x3 is nonzero, so every property is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.getBrandName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsFavorite) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isFavorite ? @drawable/ico_favorite_pink : @drawable/ico_favorite_small
                viewModelIsFavoriteFavoriteButtonJavaLangObjectNullFavoriteButtonGetContextGetDrawableRIdDrawableIcoFavoritePinnullFavoriteButtonGetContextGetDrawableRIdDrawableIcoFavoriteSmall = viewModelIsFavorite ? DrawableUtils.getDrawable(favoriteButton.getContext(), R.drawable.ico_favorite_pink) : DrawableUtils.getDrawable(favoriteButton.getContext(), R.drawable.ico_favorite_small);


                // read TextUtils.isEmpty(viewModel.code)
                viewModelCodeEqualsNull = android.text.TextUtils.isEmpty(viewModelCode);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCodeEqualsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(viewModel.code) ? View.INVISIBLE : View.VISIBLE
                viewModelCodeEqualsNullViewINVISIBLEViewVISIBLE = viewModelCodeEqualsNull ? View.INVISIBLE : View.VISIBLE;


                // read viewModel.price == null
                viewModelPriceEqualsNull = (viewModelPrice) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPriceEqualsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.price == null ? 1 : 0
                viewModelPriceEqualsNullInt1Int0 = (viewModelPriceEqualsNull) ? (1) : (0);
        }
        // Bit 0x4 is raised above only when the price is non-null, so the discount rate is read
        // only from an existing price. Otherwise the rate stays null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (viewModelPrice != null) {
                    // read viewModel.price.discountRate
                    viewModelPriceDiscountRate = viewModelPrice.getDiscountRate();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null price the rate shown is null. Otherwise it is the price's discount
                // rate, which may itself be null. For example, a price with rate 30 gives
                // setDiscountRate(30).
                this.discountRateText.setDiscountRate(viewModelPriceEqualsNullInt1Int0 != 0 ? null : viewModelPriceDiscountRate);
                // A null model leaves isFavorite false, so the small drawable is shown. The
                // drawable is loaded through the button's own context.
                ImageBindingAdapter.setImageDrawable(this.favoriteButton, viewModelIsFavoriteFavoriteButtonJavaLangObjectNullFavoriteButtonGetContextGetDrawableRIdDrawableIcoFavoritePinnullFavoriteButtonGetContextGetDrawableRIdDrawableIcoFavoriteSmall);
                // INVISIBLE rather than GONE: an empty or missing code hides the price group but
                // keeps its space in the layout.
                this.priceGroup.setVisibility(viewModelCodeEqualsNullViewINVISIBLEViewVISIBLE);
                // When the model is null, the image URI, brand and price passed here are all null.
                this.itemImage.setImageURI(viewModelImageUrl);
                TextBindingAdapter.setText(this.brandText, viewModelBrandName);
                this.priceText.setPrice(viewModelPrice);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic variable path never applies and the model can
        // only be set through setViewModel.
        return false;
    }
}
