/*
 * Abstract binding that exposes a label TextView and a SimpleDraweeView image and has no bound
 * variable; the label comes first in the constructor arguments, and each view is stored after
 * ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TextImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;
  @NonNull
  public final SimpleDraweeView image;
  protected TextImageBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull TextView label,
    @NonNull SimpleDraweeView simpleDraweeView) {
    super(obj, view, i);
    this.label = label;
    this.image = simpleDraweeView;
  }
}
