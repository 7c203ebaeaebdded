/*
 * Holds direct references to three views of one inflated layout and offers inflate and bind
 * factories that go through DataBindingUtil. The public constructor has mapBindings walk the root
 * and fill a four-slot array using the id table. The private constructor then casts slots 1 to 3
 * into the fields, tags the root and marks the binding dirty. No variables or observable fields
 * are bound, so a rebind only clears the dirty flag and changes no view.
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

/** Binding for res/layout/view_styling_category_value.xml, as the data-binding compiler writes it. */
public class ViewStylingCategoryValueBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View flTag;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivIcon;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings fills, so they must stay below the size 4
    // given in the public constructor and match the casts below; slot 0 is never read into a
    // field.
    sViewsWithIds.put(R.id.fl_tag, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewStylingCategoryValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewStylingCategoryValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable local fields, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    this.flTag = (android.view.View) bindings[1];
    this.tvName = (android.widget.TextView) bindings[2];
    this.ivIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
    // Records this binding on the root view so that DataBindingUtil can find it from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit is enough because nothing is bound; hasPendingBindings stays true until
      // executeBindings sets the flag back to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that guards every write of mDirtyFlags.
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
  public static ViewStylingCategoryValueBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_styling_category_value, null, false);
  }

  @NonNull
  public static ViewStylingCategoryValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_styling_category_value, root, attachToRoot);
  }

  @NonNull
  public static ViewStylingCategoryValueBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
