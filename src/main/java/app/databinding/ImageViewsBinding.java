package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with five image views that share a bound ratio.
 */
public abstract class ImageViewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * The ratio is a boxed Float, so a subclass may receive null.
   */
  protected Float mRatio;

  protected ImageViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView fifthImage, ImageView fourthImage, ImageView secondImage,
      ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.fifthImage = fifthImage;
    this.fourthImage = fourthImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * Implementations store the ratio and request a rebind. Null is accepted.
   */
  public abstract void setRatio(@Nullable Float ratio);

    public Float getRatio() {
        return mRatio;
    }
}
