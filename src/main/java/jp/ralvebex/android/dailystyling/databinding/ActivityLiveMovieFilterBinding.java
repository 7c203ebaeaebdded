/*
 * Binds the activity_ralte_lin layout, which has no mapped ids and no variables, so the binding
 * only tracks whether a rebind is pending. The constructor maps the tree, tags the root and marks
 * itself dirty. requestRebind then schedules executeBindings, which clears the flags. The static
 * inflate and bind methods go through DataBindingUtil, which creates or finds this binding for
 * that layout.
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

/** Binding for res/layout/activity_ralte_lin.xml, as the data-binding compiler writes it. */
public class ActivityLiveMovieFilterBinding extends ViewDataBinding {

  /**
   * Null because no view in this layout has an id that the binding keeps a field for.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLiveMovieFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 1 leaves room only for the root view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityLiveMovieFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is the number of observed local fields, and here it is zero, so
    // onFieldChange has nothing to receive.
    super(bindingComponent, root, 0);
    // Tagging the root lets a later DataBindingUtil.bind on the same view return this instance
    // instead of building a second one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is assigned rather than OR-ed in, which replaces the all-ones start value.
      // hasPendingBindings then stays true until executeBindings writes 0.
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
  public static ActivityLiveMovieFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_ralte_lin, null, false);
  }

  @NonNull
  public static ActivityLiveMovieFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_ralte_lin, root, attachToRoot);
  }

  @NonNull
  public static ActivityLiveMovieFilterBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
