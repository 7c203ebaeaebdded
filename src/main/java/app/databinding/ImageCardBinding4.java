/*
 * Abstract binding that exposes an image view and its enclosing ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Only stores the two views that were already found in the inflated layout.
   */
  protected ImageCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
  }
}
