/*
 * Concrete binding for the style styling fragment layout that adds nothing of its own; everything
 * comes from FragmentStyleStylingBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentStyleStylingBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_style_styling.xml. */
public class StyleStylingBinding2 extends FragmentStyleStylingBinding {
  /**
   * Passes both arguments straight to the parent constructor.
   */
  public StyleStylingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
