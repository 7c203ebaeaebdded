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

/** Binding for res/layout/store_header.xml, as the data-binding compiler writes it. */
public class StoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView subText;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.RoundSelector selector;
  @NonNull
  public final android.view.View override;
  @Nullable
  protected Object mLabel;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_text, 1);
    sViewsWithIds.put(R.id.sub_text, 2);
    sViewsWithIds.put(R.id.selector, 3);
    sViewsWithIds.put(R.id.override, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StoreHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private StoreHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameText = (android.widget.TextView) bindings[1];
    this.subText = (android.widget.TextView) bindings[2];
    this.selector = (jp.ralvebex.android.dailystyling.ui.common.RoundSelector) bindings[3];
    this.override = (android.view.View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  public void setLabel(@Nullable Object label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getLabel() {
    return mLabel;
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
  public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.store_header, null, false);
  }

  @NonNull
  public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.store_header, root, attachToRoot);
  }

  @NonNull
  public static StoreHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
