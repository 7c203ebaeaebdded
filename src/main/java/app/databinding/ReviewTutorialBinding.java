/*
 * Abstract binding that holds the bindings of two included layouts, a LottieLayoutBinding and an
 * ActionItemBinding, rather than plain views, and has no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LottieLayoutBinding secondTutorialAnimation;
  @NonNull
  public final ActionItemBinding firstTutorialDialog;
  /**
   * The Lottie binding comes first in the arguments, followed by the action item binding.
   */
  protected ReviewTutorialBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull LottieLayoutBinding lottieLayoutBinding,
    @NonNull ActionItemBinding actionItemBinding) {
    super(obj, view, i);
    this.secondTutorialAnimation = lottieLayoutBinding;
    this.firstTutorialDialog = actionItemBinding;
  }
}
