/*
 * Abstract binding base for a try-on screen, exposing color and size selectors, title, price and
 * count texts, three dividers, a group, a toolbar, a scroll view and a content layout. It also
 * holds four nested bindings and a TryOnViewModel variable that a subclass accepts through
 * setTryOnViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.ColorSelector;
import jp.ralvebex.android.dailystyling.ui.common.SizeSelector;
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnViewModel;

public abstract class TryOnBinding extends ViewDataBinding {
  public final android.widget.FrameLayout shopListLayout;


    @NonNull
    public final ColorSelector colorSelector;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    /**
     * Nested bindings: the constructor parameters messageItem1, imageTitleItem2, internetItem3 and
     * widgetItem4 land in bindingItem1 to bindingItem4 in that order.
     */
    @NonNull
    public final MessageViewBinding bindingItem1;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageTitleBinding bindingItem2;
    @NonNull
    public final ProgressOverlayBinding bindingItem3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TryOnShopBinding bindingItem4;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final SizeSelector sizeSelector;
    @NonNull
    public final TextView countText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Backs getTryOnViewModel; null until something assigns it.
     */
    protected TryOnViewModel tryOnViewModel;

    /**
     * Every view except shopListLayout comes from the subclass as an argument; localFieldCount
     * passes unchanged to ViewDataBinding.
     */
    protected TryOnBinding(Object bindingComponent, View root, int localFieldCount, ColorSelector colorSelector,
                           TextView titleText, ConstraintLayout contentLayout, View divider1, View divider2, View divider3,
                           MessageViewBinding messageItem1, Group group, ImageTitleBinding imageTitleItem2, ProgressOverlayBinding internetItem3,
                           NestedScrollView scrollView, TryOnShopBinding widgetItem4, TextView priceText,
                           SizeSelector sizeSelector, TextView countText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
    this.shopListLayout = (android.widget.FrameLayout) root.findViewById(jp.ralvebex.android.dailystyling.R.id.shop_list_layout);
        this.colorSelector = colorSelector;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.bindingItem1 = messageItem1;
        this.group = group;
        this.bindingItem2 = imageTitleItem2;
        this.bindingItem3 = internetItem3;
        this.scrollView = scrollView;
        this.bindingItem4 = widgetItem4;
        this.priceText = priceText;
        this.sizeSelector = sizeSelector;
        this.countText = countText;
        this.toolbar = toolbar;
    }

    public abstract void setTryOnViewModel(@Nullable TryOnViewModel tryOnViewModel);


  /**
   * Returns the stored view model, or null if none has been set.
   */
  public TryOnViewModel getTryOnViewModel() {
    return tryOnViewModel;
  }
}
