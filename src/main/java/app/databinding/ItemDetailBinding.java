/*
 * Gives the item-detail header's fifteen views as final fields: several text views, a scroll view,
 * an image ViewPager2 with its TabLayout, a horizontal image list, a stock view and plain View
 * handles. The view model sits in mViewModel. A subclass writes it through setViewModel and
 * getViewModel reads it back; this class itself never reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.listitem.ItemDetailTopListItem;
import jp.ralvebex.android.dailystyling.ui.itemdetail.HorizontalImageListView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.StockView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel stores a top-list item.
     */
    protected ItemDetailTopListItem mViewModel;
    public final TextView titleView;
    public final HorizontalScrollView scrollView;
    public final ViewPager2 imagesPager;
    public final TabLayout tabs;
    public final HorizontalImageListView imageList;
    public final TextView        priceView;
    public final StockView stocks;
    public final ImageView        iconView;
    public final TextView nameView;
    public final TextView brandView;
    /**
     * These five are typed only as View. Callers can toggle visibility or attach click listeners
     * directly, but must cast to reach widget-specific methods.
     */
    public final View imageInfoContainer;
    public final View zoomButton;
    public final View viewWearItems;
    public final View viewVimeo;
    public final View photoIcon;

    /**
     * Takes fifteen view arguments by position. Title, price, name and brand are all TextViews, so
     * their order must match this list exactly.
     */
    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, HorizontalScrollView scrollView, ViewPager2 imagesPager, TabLayout tabs, HorizontalImageListView imageList, TextView priceView, StockView stocks, ImageView iconView, TextView nameView, TextView brandView, View imageInfoContainer, View zoomButton, View viewWearItems, View viewVimeo, View photoIcon) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.imagesPager = imagesPager;
        this.tabs = tabs;
        this.imageList = imageList;
        this.priceView = priceView;
        this.stocks = stocks;
        this.iconView = iconView;
        this.nameView = nameView;
        this.brandView = brandView;
        this.imageInfoContainer = imageInfoContainer;
        this.zoomButton = zoomButton;
        this.viewWearItems = viewWearItems;
        this.viewVimeo = viewVimeo;
        this.photoIcon = photoIcon;
    }
    public abstract void setViewModel(ItemDetailTopListItem viewModel);

    public ItemDetailTopListItem getViewModel() {
        return mViewModel;
    }
}
