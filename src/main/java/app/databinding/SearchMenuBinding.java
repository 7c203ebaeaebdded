/*
 * Passes a genre selector and the search button views and labels to SelectorBinding and takes no
 * data. With no id table, mapBindings locates all nine slots by binding tags. The constructor then
 * clears every tag and queues the first pass, which only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

/**
 * The implementation of SelectorBinding that DataBinderMapperImpl builds for
 * res/layout/view_holder_item_category_header.xml: the genre selector, then the barcode, brand and image search
 * buttons, each a view with its label.
 */
public class SearchMenuBinding extends SelectorBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SearchMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and eight tagged views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SearchMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are not in slot order: views 2, 4 and 6 come first, then the selector at 1 and
    // texts 3, 5, 7 and 8, which follows the parameter order of SelectorBinding's constructor.
    super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[4], (View) bindings[6],
        (RoundSelector) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7],
        (TextView) bindings[8]);
    // Includes slot 0, the root, so every located view loses the tag used to find it before
    // setRootTag sets the root's tag.
    for (Object view : bindings) ((View) view).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
