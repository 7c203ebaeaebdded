/*
 * Holds five ImageViews and a nullable Float scale for an icon layout; a subclass supplies the
 * views and implements setScale, and getScale returns the value last stored, or null before any
 * call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;
  @NonNull
  public final ImageView icon2;
  @NonNull
  public final ImageView icon3;
  @NonNull
  public final ImageView icon4;
  @NonNull
  public final ImageView icon0;
  /**
   * Null until the subclass's setScale stores a value.
   */
  protected Float scale;

  protected ImageScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon0 = icon0;
  }

  public abstract void setScale(@Nullable Float scale);

    public Float getScale() {
        return scale;
    }
}
