/*
 * Connects the try-on history layout to code, including an included message layout whose own
 * binding becomes the messageView field. The static tables tell mapBindings where each piece goes:
 * the include into slot 2, and the toolbar and recycler view by id into slots 1 and 3. The
 * constructor registers the included binding as a child, tags the root and marks the binding
 * dirty. The vm set by setVm is only stored, and executeBindings clears the dirty bit without
 * writing to any view.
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

/** Binding for res/layout/fragment_try_on_history.xml, as the data-binding compiler writes it. */
public class FragmentTryOnHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final app.databinding.MessageViewBinding messageView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Returned by getVm; executeBindings does not read it.
   */
  @Nullable
  protected Object mVm;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 is the slot count. setIncludes says the view in slot 0 holds an include tagged
    // view_message_view, whose binding, built from the view_message_view layout, goes in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"view_message_view"}, new int[] {2}, new int[] {R.layout.view_message_view});
    sViewsWithIds = new SparseIntArray();
    // recycler_view gets slot 3 because slot 2 is taken by the include.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTryOnHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTryOnHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    // Slot 2 holds a binding object rather than a view, because it was listed in sIncludes.
    this.messageView = (app.databinding.MessageViewBinding) bindings[2];
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    // Makes this binding the container of messageView, so that binding's rebind requests are
    // routed through this one.
    setContainedBinding(this.messageView);
    setRootTag(root);
    invalidateAll();
  }

  public void setVm(@Nullable Object vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x1 is the only flag; any vm, null included, marks a rebind.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getVm() {
    return mVm;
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
    // No id is accepted; setVm must be called directly.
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
  public static FragmentTryOnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_try_on_history, null, false);
  }

  @NonNull
  public static FragmentTryOnHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_try_on_history, root, attachToRoot);
  }

  @NonNull
  public static FragmentTryOnHistoryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
