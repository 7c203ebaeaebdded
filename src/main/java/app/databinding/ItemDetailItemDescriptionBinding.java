/*
 * Exposes the description container and the expand icon of a detail description layout, and offers
 * static factories that inflate or bind that layout. There are no variables to set: setVariable
 * rejects every id and executeBindings only clears the pending flag, so callers work with the two
 * view fields directly.
 */
package app.databinding;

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

/** Binding for res/layout/item_detail_item_description.xml, as the data-binding compiler writes it. */
public class ItemDetailItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout descriptionSectionContainer;
  @NonNull
  public final android.widget.TextView expandIcon;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two ids, in slots 1 and 2, so mapBindings returns an array of three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description_section_container, 1);
    sViewsWithIds.put(R.id.expand_icon, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDetailItemDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemDetailItemDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.descriptionSectionContainer = (android.widget.FrameLayout) bindings[1];
    this.expandIcon = (android.widget.TextView) bindings[2];
    setRootTag(root);
    // Called after the fields are assigned, so hasPendingBindings is true until the first
    // executeBindings clears it.
    invalidateAll();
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
  public static ItemDetailItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, and its layout
    // parameters are not resolved against any parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_detail_item_description, null, false);
  }

  @NonNull
  public static ItemDetailItemDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; the binding is returned in
    // either case.
    return DataBindingUtil.inflate(inflater, R.layout.item_detail_item_description, root, attachToRoot);
  }

  @NonNull
  public static ItemDetailItemDescriptionBinding bind(@NonNull View view) {
    // DataBindingUtil.bind returns the binding already attached to view if there is one; otherwise
    // it builds a new one.
    return DataBindingUtil.bind(view);
  }
}
