/*
 * Connects the styling summary detail layout to code: mapBindings uses the static id table to
 * place the close and back buttons, the recycler view and the webViewMeasurement view into fields.
 * The item passed to setItem is kept only for getItem. Setting it marks the single dirty bit and
 * asks for a rebind, but executeBindings just clears that bit and writes nothing to the views.
 * hasPendingBindings reports the bit, and the static inflate and bind helpers go through
 * DataBindingUtil.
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

/** Binding for res/layout/fragment_dalda_tec_detail.xml, as the data-binding compiler writes it. */
public class FragmentStylingSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeButton;
  @NonNull
  public final android.widget.Button backButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.view.View webViewMeasurement;
  /**
   * Not read by executeBindings, so a new item does not change any view through this binding.
   */
  @Nullable
  protected Object mItem;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 follow the order close_button, back_button, recycler_view,
    // web_view_measurement; the constructor's casts rely on the same numbers, so both must change
    // together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.web_view_measurement, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStylingSummaryDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots give indices 0 through 4, enough for the highest mapped slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentStylingSummaryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.closeButton = (android.widget.Button) bindings[1];
    this.backButton = (android.widget.Button) bindings[2];
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.webViewMeasurement = (android.view.View) bindings[4];
    // Tags the root so that DataBindingUtil.bind and getBinding can later find this binding from
    // the root view.
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(@Nullable Object item) {
    this.mItem = item;
    synchronized(this) {
      // Worked case: the flags are 0 after a rebind, setItem makes them 0x1, and
      // hasPendingBindings returns true until executeBindings sets them back to 0.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getItem() {
    return mItem;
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
    // Ignores every variable id; setItem is the only way to set the item.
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
  public static FragmentStylingSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dalda_tec_detail, null, false);
  }

  @NonNull
  public static FragmentStylingSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_dalda_tec_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentStylingSummaryDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
