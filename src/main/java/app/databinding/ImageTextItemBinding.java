/*
 * Holds a title text and a drawee image for a color selector row, plus the ColorSelectorDpo a
 * subclass binds into them through setItem; getItem reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that StaffNameBinding implements; its views in the order that StaffNameBinding hands them in. */
public abstract class ImageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView image;
  /**
   * Null until a subclass's setItem stores a value.
   */
  @Nullable
  protected app.styling.ColorSelectorDpo item;

  protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, com.facebook.drawee.view.SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.image = image;
  }

  public abstract void setItem(@Nullable app.styling.ColorSelectorDpo value);

  public app.styling.ColorSelectorDpo getItem() {
    return item;
  }

  /**
   * Every id is refused, so only setItem delivers the item.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
