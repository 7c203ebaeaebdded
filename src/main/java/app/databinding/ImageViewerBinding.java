/*
 * Adds nothing to FragmentZoomImageBinding. It passes the binding component and root view straight
 * to that class's constructor, so all view lookup and binding happen there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentZoomImageBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_zoom_image.xml. */
public class ImageViewerBinding extends FragmentZoomImageBinding {
  public ImageViewerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
