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

/** Binding for res/layout/fragment_staff_detail.xml, as the data-binding compiler writes it. */
public class FragmentStaffDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button backButton;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.MessageView messageView;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView itemList;
  @Nullable
  protected Object mViewModel;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.message_view, 2);
    sViewsWithIds.put(R.id.item_list, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStaffDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentStaffDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.backButton = (android.widget.Button) bindings[1];
    this.messageView = (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[2];
    this.itemList = (jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView) bindings[3];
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
    // Slot 0 is viewModel.items: a new value rebinds the list.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<?> items = mViewModel instanceof app.staffdetail.StaffDetailViewModel
        ? ((app.staffdetail.StaffDetailViewModel) mViewModel).getItems() : null;
    updateLiveDataRegistration(0, items);
    itemList.setListItems(items == null ? null : (java.util.List<app.listitem.BaseListItem>) items.getValue());
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_staff_detail, null, false);
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_staff_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentStaffDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
