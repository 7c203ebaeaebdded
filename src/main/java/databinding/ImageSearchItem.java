/*
 * Hands the binding component and root view straight to FragmentSubBrandBinding, which does the
 * view lookup and binding. This subclass adds no field or behavior.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentSubBrandBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_sub_brand.xml. */
public class ImageSearchItem extends FragmentSubBrandBinding {
  public ImageSearchItem(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
