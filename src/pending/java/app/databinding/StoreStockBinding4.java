package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.ColorSelector;
import jp.ralvebex.android.dailystyling.ui.common.SizeSelector;
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockViewModel;

/**
 * Abstract holder for the store stock screen. Four fields are bindings of included layouts (empty
 * message, image title, progress overlay, stock list) rather than plain views.
 */
public abstract class StoreStockBinding4 extends ViewDataBinding {
  public final android.view.View storeStockContent;
  public final android.widget.FrameLayout itemLayout;
  public final android.view.View itemCardColorSelector;
  public final android.view.View itemCardSizeSelector;
  public final android.widget.TextView message;


  public final ColorSelector colorSelector;
  public final TextView priceText;
  public final ConstraintLayout rootLayout;
  public final View dividerTop;
  public final View dividerMiddle;
  public final View dividerBottom;
  public final MessageViewBinding emptyMessage;
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together.
   */
  public final Group group;
  public final ImageTitleBinding imageTitle;
  public final ProgressOverlayBinding progressOverlay;
  public final NestedScrollView scrollView;
  public final SizeSelector sizeSelector;
  public final TextView statusText;
  public final StockListBinding stockList;
  public final Toolbar toolbar;

  protected StoreStockViewModel viewModel;

  protected StoreStockBinding4(Object bindingComponent, View view, int localFieldCount
    , ColorSelector colorSelector
    , TextView priceText
    , ConstraintLayout rootLayout
    , View dividerTop
    , View dividerMiddle
    , View dividerBottom
    , MessageViewBinding emptyMessage
    , Group group
    , ImageTitleBinding imageTitle
    , ProgressOverlayBinding progressOverlay
    , NestedScrollView scrollView
    , SizeSelector sizeSelector
    , TextView statusText
    , StockListBinding stockList
    , Toolbar toolbar
    ) {
    // The base constructor runs before any field here is set. The view model comes later through
    // setViewModel.
    super(bindingComponent, view, localFieldCount);
    this.storeStockContent = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.store_stock_content);
    this.itemLayout = (android.widget.FrameLayout) view.findViewById(jp.ralvebex.android.dailystyling.R.id.item_layout);
    this.itemCardColorSelector = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.item_card_color_selector);
    this.itemCardSizeSelector = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.item_card_size_selector);
    this.message = (android.widget.TextView) view.findViewById(jp.ralvebex.android.dailystyling.R.id.message);
    this.colorSelector = colorSelector;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.emptyMessage = emptyMessage;
    this.group = group;
    this.imageTitle = imageTitle;
    this.progressOverlay = progressOverlay;
    this.scrollView = scrollView;
    this.sizeSelector = sizeSelector;
    this.statusText = statusText;
    this.stockList = stockList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel( StoreStockViewModel viewModel);


  public StoreStockViewModel getViewModel() {
    return viewModel;
  }
}
