/*
 * Holds the views of a store stock screen for data binding with a StoreStockViewModel, whose
 * setter subclasses supply and which getViewModel reads back from mViewModel. Every field, whether
 * a view or an included binding, is taken as given by the constructor and never looked up by id,
 * so each is only as non-null as the argument passed for it. The constructor assigns each argument
 * to the field of the same name, so callers must keep the argument order exact.
 */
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
 * Abstract holder for the store stock screen. Four fields are bindings of included layouts (message,
 * item layout, progress overlay, store stock content) rather than plain views.
 */
public abstract class StoreStockBinding4 extends ViewDataBinding {
  public final ColorSelector itemCardColorSelector;
  public final TextView priceText;
  public final ConstraintLayout rootLayout;
  public final View dividerTop;
  public final View dividerMiddle;
  public final View dividerBottom;
  public final MessageViewBinding message;
  public final Group group;
  public final ImageTitleBinding itemLayout;
  public final ProgressOverlayBinding progressOverlay;
  public final NestedScrollView scrollView;
  public final SizeSelector itemCardSizeSelector;
  public final TextView statusText;
  public final StockListBinding storeStockContent;
  public final Toolbar toolbar;

  protected StoreStockViewModel mViewModel;

  /**
   * Arguments are bound by position. dividerTop, dividerMiddle and dividerBottom share one type,
   * as do priceText and statusText, so the compiler cannot catch a swap among them.
   */
  protected StoreStockBinding4(Object bindingComponent, View view, int localFieldCount
    , ColorSelector itemCardColorSelector
    , TextView priceText
    , ConstraintLayout rootLayout
    , View dividerTop
    , View dividerMiddle
    , View dividerBottom
    , MessageViewBinding message
    , Group group
    , ImageTitleBinding itemLayout
    , ProgressOverlayBinding progressOverlay
    , NestedScrollView scrollView
    , SizeSelector itemCardSizeSelector
    , TextView statusText
    , StockListBinding storeStockContent
    , Toolbar toolbar
    ) {
    super(bindingComponent, view, localFieldCount);
    this.itemCardColorSelector = itemCardColorSelector;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.message = message;
    this.group = group;
    this.itemLayout = itemLayout;
    this.progressOverlay = progressOverlay;
    this.scrollView = scrollView;
    this.itemCardSizeSelector = itemCardSizeSelector;
    this.statusText = statusText;
    this.storeStockContent = storeStockContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel( StoreStockViewModel viewModel);


  /**
   * Returns mViewModel, which stays null until a subclass or same-package code assigns it.
   */
  public StoreStockViewModel getViewModel() {
    return mViewModel;
  }
}
