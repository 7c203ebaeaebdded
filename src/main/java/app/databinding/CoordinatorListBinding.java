/*
 * Adds no behaviour: its constructor passes the component and root straight to
 * FragmentAreaStoreBinding, so every part of binding belongs to that class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import databinding.FragmentAreaStoreBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_area_store.xml. */
public class CoordinatorListBinding extends FragmentAreaStoreBinding {
  public CoordinatorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
