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

/** Binding for res/layout/fragment_super_genre_item_search_list.xml, as the data-binding compiler writes it. */
public class FragmentSuperGenreItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider priceSlider;
  @NonNull
  public final app.databinding.FilterButtonsBinding sortView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.Button resetButton;
  @NonNull
  public final android.widget.Button closeButton;
  @NonNull
  public final android.widget.CheckBox toggleSwitch;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView itemList;
  @NonNull
  public final android.view.View sort;
  @Nullable
  protected Object mSuperGenreItemsViewModel;
  @Nullable
  protected jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel mFilterViewModel;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"view_holder_item_filter_button_header"}, new int[] {2}, new int[] {R.layout.view_holder_item_filter_button_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.price_slider, 1);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.reset_button, 4);
    sViewsWithIds.put(R.id.close_button, 5);
    sViewsWithIds.put(R.id.toggle_switch, 6);
    sViewsWithIds.put(R.id.item_list, 7);
    sViewsWithIds.put(R.id.sort, 8);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSuperGenreItemSearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSuperGenreItemSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.priceSlider = (jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider) bindings[1];
    this.sortView = (app.databinding.FilterButtonsBinding) bindings[2];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[3];
    this.resetButton = (android.widget.Button) bindings[4];
    this.closeButton = (android.widget.Button) bindings[5];
    this.toggleSwitch = (android.widget.CheckBox) bindings[6];
    this.itemList = (jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView) bindings[7];
    this.sort = (android.view.View) bindings[8];
    setContainedBinding(this.sortView);
    setRootTag(root);
    invalidateAll();
  }

  public void setSuperGenreItemsViewModel(@Nullable Object superGenreItemsViewModel) {
    this.mSuperGenreItemsViewModel = superGenreItemsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getSuperGenreItemsViewModel() {
    return mSuperGenreItemsViewModel;
  }

  public void setFilterViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel filterViewModel) {
    this.mFilterViewModel = filterViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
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
  public static FragmentSuperGenreItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_super_genre_item_search_list, null, false);
  }

  @NonNull
  public static FragmentSuperGenreItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_super_genre_item_search_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentSuperGenreItemSearchListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
