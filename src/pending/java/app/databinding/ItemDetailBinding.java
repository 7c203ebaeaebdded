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

/**
 * Base for the item detail header: title, image pager with tabs, image list, price, stock, icon,
 * name and brand views. The viewModel field is filled by the subclass's setViewModel.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    protected ItemDetailTopListItem viewModel;
    public final TextView titleView;
    public final HorizontalScrollView scrollView;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final HorizontalImageListView imageList;
    public final TextView        priceView;
    public final StockView stockView;
    public final ImageView        iconView;
    public final TextView nameView;
    public final TextView brandView;

    /**
     * Takes ten view arguments by position. Title, price, name and brand are all TextViews, so
     * their order must match this list exactly.
     */
    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, HorizontalScrollView scrollView, ViewPager2 pager, TabLayout tabs, HorizontalImageListView imageList, TextView priceView, StockView stockView, ImageView iconView, TextView nameView, TextView brandView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.pager = pager;
        this.tabs = tabs;
        this.imageList = imageList;
        this.priceView = priceView;
        this.stockView = stockView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.brandView = brandView;
    }
    public abstract void setViewModel(ItemDetailTopListItem viewModel);

    public ItemDetailTopListItem getViewModel() {
        return viewModel;
    }
}
