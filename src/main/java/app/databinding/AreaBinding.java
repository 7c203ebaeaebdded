/*
 * Adds no behaviour: its constructor passes the component and root straight to
 * FragmentAreaSelectListItemBinding, so every part of binding is that class's work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import databinding.FragmentAreaSelectListItemBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_area_select_list_item.xml. */
public class AreaBinding extends FragmentAreaSelectListItemBinding {
  public AreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
