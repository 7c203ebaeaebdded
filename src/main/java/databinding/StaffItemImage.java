/*
 * Passes the binding component and root view unchanged to FragmentTryOnHistoryBinding. All views
 * and binding logic come from that class, and nothing is added here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentTryOnHistoryBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_try_on_history.xml. */
public class StaffItemImage extends FragmentTryOnHistoryBinding {
  public StaffItemImage(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
