/*
 * Holds a close button and a RecyclerView from the layout view_pelro_ro_dialog, the resource each
 * inflate overload here passes to DataBindingUtil. mapBindings fills a three-slot array by id, and
 * the private constructor casts slots 1 and 2 into the two fields, tags the root and marks the
 * binding dirty. Nothing is bound to variables or observable fields, so executeBindings only
 * clears the dirty flag and leaves the button and list untouched.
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

/** Binding for res/layout/view_pelro_ro_dialog.xml, as the data-binding compiler writes it. */
public class ViewWearItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay below the array size 3 given to mapBindings and match the casts for
    // closeButton and recyclerView.
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewWearItemDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewWearItemDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // If the view at close_button is not a Button, this cast throws ClassCastException while the
    // binding is being built.
    this.closeButton = (android.widget.Button) bindings[1];
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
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
  public static ViewWearItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so the caller decides where it
    // goes.
    return DataBindingUtil.inflate(inflater, R.layout.view_pelro_ro_dialog, null, false);
  }

  @NonNull
  public static ViewWearItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_pelro_ro_dialog, root, attachToRoot);
  }

  @NonNull
  public static ViewWearItemDialogBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
