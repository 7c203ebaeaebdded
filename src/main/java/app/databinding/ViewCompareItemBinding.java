/*
 * Holds a single LinearLayout from a compare-item layout and offers static inflate methods that
 * build the binding from that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public abstract class ViewCompareItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  protected ViewCompareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Inflates with the default binding component. Use the four-argument form to pass another.
   */
  @NonNull
  public static ViewCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so the result matches the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the compare-item layout through ViewDataBinding.inflateInternal with the given
   * component; attachToRoot decides whether the new view is added to root. The cast assumes the
   * layout yields this binding type.
   */
  @NonNull
  public static ViewCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCompareItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_compare_item, root, attachToRoot, component);
  }
}
