/*
 * Binds fragment_lanno_ria, exposing its item list and swipe-refresh layout as typed fields and
 * holding a view model object under the name vm. The constructor fills the fields from the
 * mapBindings array and then marks the binding dirty. setVm records the object, sets bit 0x1 and
 * requests a rebind. executeBindings resets the bits, so hasPendingBindings turns false after the
 * rebind runs.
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

/** Binding for res/layout/fragment_lanno_ria.xml, as the data-binding compiler writes it. */
public class FragmentLiveMovieBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @Nullable
  protected Object mVm;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // item_list maps to slot 1 and refresh_layout to slot 2. With the root at 0, that gives the
    // size of 3 below.
    sViewsWithIds.put(R.id.item_list, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLiveMovieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentLiveMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so a change inside the vm object does not trigger a rebind
    // here.
    super(bindingComponent, root, 0);
    // The casts assume the layout's item_list is a RecyclerView and refresh_layout a
    // SwipeRefreshLayout; any other type fails here at construction.
    this.itemList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Stores the object before taking the lock. Only the dirty bit is guarded by synchronized.
   */
  public void setVm(@Nullable Object vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules the rebind rather than running executeBindings on the spot, so
    // several setter calls in a row lead to a single pass.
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
  public static FragmentLiveMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached, and the root's layout parameters come from
    // whatever container it is later added to.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_lanno_ria, null, false);
  }

  @NonNull
  public static FragmentLiveMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_lanno_ria, root, attachToRoot);
  }

  @NonNull
  public static FragmentLiveMovieBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
