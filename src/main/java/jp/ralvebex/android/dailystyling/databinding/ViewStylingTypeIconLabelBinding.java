/*
 * Wraps a layout with no id-tagged views and no variables, offering only the root view held by
 * ViewDataBinding and inflate and bind factories that go through DataBindingUtil. Construction
 * runs mapBindings with a null table and a one-slot array, tags the root so the view can be mapped
 * back to this binding, and marks it dirty. The later executeBindings just resets the flag, so a
 * rebind never changes a view.
 */
package jp.ralvebex.android.dailystyling.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.R;

/** Binding for res/layout/view_styling_type_icon_label.xml, as the data-binding compiler writes it. */
public class ViewStylingTypeIconLabelBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewStylingTypeIconLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 leaves room only for slot 0, since the null table maps no child ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ViewStylingTypeIconLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists to accept, so every id, known or not, is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ViewStylingTypeIconLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_styling_type_icon_label, null, false);
  }

  @NonNull
  public static ViewStylingTypeIconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_styling_type_icon_label, root, attachToRoot);
  }

  @NonNull
  public static ViewStylingTypeIconLabelBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
