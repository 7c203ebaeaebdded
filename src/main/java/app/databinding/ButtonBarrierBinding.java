/*
 * Holds a title text, a Barrier and two MaterialButtons for one action row, plus the
 * ItemDetailStockTryingButtonListItem shown in it. The constructor fixes the view references.
 * setAction is left abstract for a subclass, and getAction returns the protected action field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listitem.ItemDetailStockTryingButtonListItem;

public abstract class ButtonBarrierBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Null until a subclass stores a value; getAction returns whatever is held here.
   */
  protected ItemDetailStockTryingButtonListItem action;

  protected ButtonBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Barrier barrier, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * A null action is allowed by the annotation, so a subclass must handle clearing the row.
   */
  public abstract void setAction(@Nullable ItemDetailStockTryingButtonListItem action);

    public ItemDetailStockTryingButtonListItem getAction() {
        return action;
    }
}
