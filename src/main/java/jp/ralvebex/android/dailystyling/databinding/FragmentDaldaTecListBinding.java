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

/** Binding for res/layout/fragment_dalda_tec_list.xml, as the data-binding compiler writes it. */
public class FragmentDaldaTecListBinding extends ViewDataBinding {
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.DaldaTecRecyclerView stylingList;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.Button closeButton;
  @Nullable
  protected Object mViewModel;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.styling_list, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.close_button, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDaldaTecListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentDaldaTecListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.stylingList = (jp.ralvebex.android.dailystyling.ui.common.DaldaTecRecyclerView) bindings[1];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
    this.closeButton = (android.widget.Button) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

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
  public static FragmentDaldaTecListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dalda_tec_list, null, false);
  }

  @NonNull
  public static FragmentDaldaTecListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dalda_tec_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentDaldaTecListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
