/*
 * Abstract binding for the coupon history screen. It holds final references to the app bar, the
 * toolbar, a CouponHistoryRecyclerView and two nested bindings, plus a bindable
 * CouponHistoryViewModel. The views arrive through the constructor once the ViewDataBinding base
 * is set up. A concrete subclass implements setViewModel, and getViewModel returns the stored
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryViewModel;

public abstract class CouponHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CouponHistoryRecyclerView recyclerView;

  /**
   * Typed as a nested ProgressOverlayBinding, so callers reach the overlay's own views through it
   * rather than through a plain View.
   */
  @NonNull
  public final ProgressOverlayBinding summaryBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessageViewBinding contentBinding;

  @Bindable
  protected CouponHistoryViewModel viewModel;

  protected CouponHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CouponHistoryRecyclerView recyclerView,
      ProgressOverlayBinding summaryBinding, Toolbar toolbar, MessageViewBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.summaryBinding = summaryBinding;
    this.toolbar = toolbar;
    this.contentBinding = contentBinding;
  }

  public abstract void setViewModel(@Nullable CouponHistoryViewModel viewModel);

  public CouponHistoryViewModel getViewModel() {
    return viewModel;
  }
}
