/*
 * Shows a label string in titleView. setText stores it and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings writes the text whenever either bit is set. No method here writes to
 * subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/**
 * The binding that DataBinderMapperImpl builds for res/layout/view_form_required_label.xml: the
 * label text goes to titleView (binding_1); subtitleView (binding_2) shows the fixed required mark.
 */
public class RequiredLabelBinding extends TwoTextBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings finds both text views by their binding tags instead of by id.
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RequiredLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RequiredLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    // Clears the binding tags so the views no longer carry the markers used to locate them.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses a separate bit from setText; executeBindings tests both bits, so either source forces
      // the write.
      mDirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so titleView is
    // written, with null text if setText was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleView.setText(text);
    }
  }
}
