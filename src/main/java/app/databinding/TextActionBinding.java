/*
 * Holds two MaterialButtons and title, subtitle and price texts for a live viewing row, plus the
 * LiveViewingButtonListItem shown. The constructor fixes each view. setItem is abstract for a
 * subclass, and getItem returns the protected item field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listitem.LiveViewingButtonListItem;

public abstract class TextActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Null until a subclass assigns it; getItem returns it unchanged.
   */
  protected LiveViewingButtonListItem item;

  protected TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton leftButton, MaterialButton rightButton, TextView titleText,
      TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * Accepts null, so an implementation must handle an empty row and both buttons.
   */
  public abstract void setItem(@Nullable LiveViewingButtonListItem item);

    public LiveViewingButtonListItem getItem() {
        return item;
    }
}
