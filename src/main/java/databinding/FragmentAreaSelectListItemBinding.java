/*
 * Holds typed references to the list item's recycler view, button and text view, looked up once
 * from the inflated view tree. The layout declares no variables, so a binding pass only clears the
 * dirty flag. The static inflate and bind methods go through DataBindingUtil, which in turn calls
 * the public constructor.
 */
package databinding;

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

/** Binding for res/layout/fragment_area_select_list_item.xml, as the data-binding compiler writes it. */
public class FragmentAreaSelectListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final android.widget.TextView textView;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; the three ids take slots 1
   * to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.action_button, 2);
    sViewsWithIds.put(R.id.text_view, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAreaSelectListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots, and only slots 1 to 3 are read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentAreaSelectListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that this binding observes no fields, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.actionButton = (android.widget.Button) bindings[2];
    this.textView = (android.widget.TextView) bindings[3];
    // Tags the root with this binding so that a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this class uses. After construction hasPendingBindings is true
      // until executeBindings resets the flags to 0.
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
  public static FragmentAreaSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_area_select_list_item, null, false);
  }

  @NonNull
  public static FragmentAreaSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_area_select_list_item, root, attachToRoot);
  }

  @NonNull
  public static FragmentAreaSelectListItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
