/*
 * Abstract binding for an image card that holds its ConstraintLayout container and
 * SimpleDraweeView image, plus an ImageCardViewModel variable that a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import viewmodel.ImageCardViewModel;

public abstract class ImageCardBinding9 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final SimpleDraweeView image;
  protected ImageCardViewModel viewModel;
  protected ImageCardBinding9(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull ConstraintLayout constraintLayout,
    @NonNull SimpleDraweeView simpleDraweeView) {
    super(obj, view, i);
    this.container = constraintLayout;
    this.image = simpleDraweeView;
  }
  /**
   * A concrete subclass implements the setter; getViewModel just returns the protected field, so
   * it is null until something assigns it.
   */
  public abstract void setViewModel(@Nullable ImageCardViewModel imageCardViewModel);

    public ImageCardViewModel getViewModel() {
        return viewModel;
    }
}
