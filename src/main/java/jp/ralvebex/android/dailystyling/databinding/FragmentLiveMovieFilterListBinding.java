/*
 * Binds fragment_ralte_lin_list, exposing one RecyclerView and holding two inputs: a view model
 * object and a livemoviefilter.FilterMode. Both setters store their value, OR bit 0x1 into the
 * dirty flags and request a rebind. Setting them in either order therefore leaves one pending
 * pass. The constructor maps the tree into an array of 2, the root plus the recycler view, and
 * marks the binding dirty.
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

/** Binding for res/layout/fragment_ralte_lin_list.xml, as the data-binding compiler writes it. */
public class FragmentLiveMovieFilterListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @Nullable
  protected Object mViewModel;
  @Nullable
  protected livemoviefilter.FilterMode mFilterType;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the only mapped view. Slot 0 is the root, so the array size is 2.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLiveMovieFilterListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentLiveMovieFilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: neither input is watched for internal changes, only replaced through
    // its setter.
    super(bindingComponent, root, 0);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    setRootTag(root);
    // Marks the binding dirty once every field is assigned, so the first frame runs a rebind.
    invalidateAll();
  }

  /**
   * Stores any object, null included, and marks bit 0x1 dirty.
   */
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the same bit 0x1 as setViewModel, so the dirty flags cannot tell which input changed.
   */
  public void setFilterType(@Nullable livemoviefilter.FilterMode filterType) {
    this.mFilterType = filterType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public livemoviefilter.FilterMode getFilterType() {
    return mFilterType;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops any other bits and leaves just 0x1, which still makes hasPendingBindings
      // true.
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
    // Resetting to 0 under the lock is what ends the pending state that both setters started.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentLiveMovieFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ralte_lin_list, null, false);
  }

  @NonNull
  public static FragmentLiveMovieFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ralte_lin_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentLiveMovieFilterListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
