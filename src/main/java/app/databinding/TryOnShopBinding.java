/*
 * Abstract binding for a try-on shop section. It keeps final references to title, subtitle and
 * count TextViews, a divider view and a TryOnShopList, all set once in the constructor after the
 * ViewDataBinding base is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopList;
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnViewModel;

public abstract class TryOnShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TryOnShopList shopList;

  @NonNull
  public final TextView countText;

  @Bindable
  protected TryOnViewModel viewModel;

  protected TryOnShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, View divider, TryOnShopList shopList,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.shopList = shopList;
    this.countText = countText;
  }

  /**
   * A concrete subclass stores the TryOnViewModel in the protected field here, and getViewModel
   * reads that field back.
   */
  public abstract void setViewModel(@Nullable TryOnViewModel viewModel);

    public TryOnViewModel getViewModel() {
        return viewModel;
    }
}
