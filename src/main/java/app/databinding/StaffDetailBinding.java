/*
 * Concrete binding for the staff detail fragment layout that adds nothing of its own; all of its
 * fields and behavior come from FragmentStaffDetailBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentStaffDetailBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_staff_detail.xml. */
public class StaffDetailBinding extends FragmentStaffDetailBinding {
  public StaffDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
