/*
 * Abstract binding for a product list item layout that holds its views as public final fields and
 * an ItemListItemData view model set through the abstract setViewModel. Every view except
 * contentView arrives from the subclass as a constructor argument; contentView is looked up by id
 * from root instead.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.ItemListItemData;
import jp.ralvebex.android.dailystyling.ui.common.ColorChipView;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

public abstract class ItemBinding extends ViewDataBinding {
  /**
   * Looked up with findViewById rather than passed in, so it is null when root has no view with
   * the content_view id.
   */
  public final android.view.View contentView;

    protected ItemListItemData viewModel;

    public final ColorChipView colorChipView;
    public final ConstraintLayout rootLayout;
    public final DiscountRateTextView discountRateView;
    public final ImageButton favoriteButton;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final SimpleDraweeView itemImageView;
    public final TextView nameText;
    public final TextView brandText;
    public final PriceTextView priceView;
    /**
     * Arguments are positional, and two Guidelines and two TextViews share a type, so swapping
     * them in a subclass call still compiles but wires the wrong view to the field.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount
        , ColorChipView colorChipView
        , ConstraintLayout rootLayout
        , DiscountRateTextView discountRateView
        , ImageButton favoriteButton
        , Guideline startGuideline
        , Guideline endGuideline
        , SimpleDraweeView itemImageView
        , TextView nameText
        , TextView brandText
        , PriceTextView priceView
        ) {
        super(bindingComponent, root, localFieldCount);
    // findViewById searches root and all its descendants, so a content_view nested anywhere in the
    // item is found.
    this.contentView = (android.view.View) root.findViewById(jp.ralvebex.android.dailystyling.R.id.content_view);
        this.colorChipView = colorChipView;
        this.rootLayout = rootLayout;
        this.discountRateView = discountRateView;
        this.favoriteButton = favoriteButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.itemImageView = itemImageView;
        this.nameText = nameText;
        this.brandText = brandText;
        this.priceView = priceView;
    }

    public abstract void setViewModel(ItemListItemData viewModel);

  /**
   * Returns whatever the subclass last stored, and null before the first setViewModel.
   */
  public ItemListItemData getViewModel() {
    return viewModel;
  }
}
