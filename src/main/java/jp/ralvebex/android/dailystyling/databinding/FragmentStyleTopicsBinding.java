/*
 * Connects the inflated topics layout to code: the static id table tells mapBindings which child
 * views go into the refreshLayout and topicsList fields, and the constructor then tags the root
 * and marks the binding dirty. A single dirty bit drives the rebind cycle. setViewModel or
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view. The view model is only stored for getViewModel, and the static inflate and
 * bind helpers obtain this class through DataBindingUtil.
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

/** Binding for res/layout/fragment_drata_rex.xml, as the data-binding compiler writes it. */
public class FragmentStyleTopicsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicsList;
  /**
   * Held only for getViewModel; executeBindings never reads it, so setting it changes nothing on
   * screen through this binding.
   */
  @Nullable
  protected Object mViewModel;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child view id to its slot in the array that mapBindings returns: refresh_layout to
    // 1 and topics_list to 2; slot 0 is not read here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.topics_list, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStyleTopicsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, indices 0 to 2, so the array has room for the highest mapped slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentStyleTopicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.topicsList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    setRootTag(root);
    // Runs after the fields are filled so the first scheduled rebind finds both views; it also
    // replaces the all-ones initial flags with 0x1.
    invalidateAll();
  }

  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only bit 0x1 is used; OR keeps any pending bit, and hasPendingBindings stays true until
      // the next executeBindings.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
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
    // No variable id is accepted, so generic setVariable calls report false and callers must use
    // setViewModel.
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
  public static FragmentStyleTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drata_rex, null, false);
  }

  @NonNull
  public static FragmentStyleTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_drata_rex, root, attachToRoot);
  }

  @NonNull
  public static FragmentStyleTopicsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
