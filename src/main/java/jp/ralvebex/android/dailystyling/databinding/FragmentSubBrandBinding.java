/*
 * Connects the sub-brand layout to code: mapBindings fills the toolbar, the sub-brand list and the
 * index list from the static id table. The view model set through setViewModel is stored untyped.
 * On each rebind, executeBindings checks whether it is a SubBrandState and, if so, pushes its
 * items to the list view and its index items to the index view. No field is observed, so the views
 * update only after setViewModel or invalidateAll requests a rebind.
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

/** Binding for res/layout/fragment_sub_brand.xml, as the data-binding compiler writes it. */
public class FragmentSubBrandBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandRecycleView subBrandListView;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandIndexRecyclerView subBrandIndexView;
  /**
   * Typed as Object so any value can be set; only a SubBrandState has an effect in
   * executeBindings.
   */
  @Nullable
  protected Object mViewModel;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // toolbar, sub_brand_list_view and sub_brand_index_view go to slots 1, 2 and 3, the indices
    // the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.sub_brand_list_view, 2);
    sViewsWithIds.put(R.id.sub_brand_index_view, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSubBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots cover indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentSubBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.subBrandListView = (jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandRecycleView) bindings[2];
    this.subBrandIndexView = (jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandIndexRecyclerView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Marks the single dirty bit; later changes inside the view model itself do not rebind,
      // since onFieldChange handles nothing.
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
    // No variable id is handled; use setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a setViewModel call made during this bind leaves a new dirty bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    // The list and the index show the state's rows.
    if (mViewModel instanceof ui.subbrand.SubBrandState) {
      // A null or other-typed view model skips this block, so both views keep their previous rows.
      ui.subbrand.SubBrandState state = (ui.subbrand.SubBrandState) mViewModel;
      // getItems is widened to List<?> and then cast to the SubBrandItem list without checking
      // each element.
      subBrandListView.setSubBrandItems((java.util.List<jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandItem>) (java.util.List<?>) state.getItems());
      subBrandIndexView.setSubBrandIndexItems(state.getIndexItems());
    }
  }

  @NonNull
  public static FragmentSubBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached to anything.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sub_brand, null, false);
  }

  @NonNull
  public static FragmentSubBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sub_brand, root, attachToRoot);
  }

  @NonNull
  public static FragmentSubBrandBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
