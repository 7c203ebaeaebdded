/*
 * Builds the binding for the try-on apply completion fragment layout by forwarding the component
 * and root to FragmentTryOnApplyCompleteBinding, which owns all view fields and binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentTryOnApplyCompleteBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_try_on_apply_complete.xml. */
public class MessageBinding extends FragmentTryOnApplyCompleteBinding {
  public MessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
