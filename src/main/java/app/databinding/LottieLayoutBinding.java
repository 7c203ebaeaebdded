/*
 * Holds the root ConstraintLayout, a LottieAnimationView and a title text of an animation layout,
 * all fixed in the constructor. There is no bound variable, so callers drive the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView titleText;

  protected LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView lottieView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lottieView = lottieView;
    this.titleText = titleText;
  }
}
