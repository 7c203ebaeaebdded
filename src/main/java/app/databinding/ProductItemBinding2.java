/*
 * Abstract binding for a product item. It keeps final references to a root ConstraintLayout, a
 * title TextView, a SimpleDraweeView photo, an action ImageButton and an icon ImageView, plus a
 * bindable StylingItem. The views are assigned once in the constructor after the ViewDataBinding
 * base is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.StylingItem;

public abstract class ProductItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected StylingItem item;

  protected ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, SimpleDraweeView photo,
      ImageButton actionButton, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.photo = photo;
    this.actionButton = actionButton;
    this.icon = icon;
  }

  /**
   * A concrete subclass stores the item in the protected field here, and getItem then returns that
   * field unchanged.
   */
  public abstract void setItem(@Nullable StylingItem item);

    public StylingItem getItem() {
        return item;
    }
}
