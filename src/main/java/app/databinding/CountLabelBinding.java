/*
 * Shows a formatted count in a single TextView. setCount records the number and marks it dirty,
 * and executeBindings later formats it through a string resource and hands the text to
 * TextBindingAdapter. A long of dirty bits, guarded by synchronized(this), tells each pass whether
 * anything changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;

public class CountLabelBinding extends SingleTextBinding7 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the count changed and 0x2 means a full refresh. Starting at -1L sets every bit,
   * so the first pass always binds.
   */
  private long mDirtyFlags = -1L;

  public CountLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CountLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Clears the tag that mapping used to locate the view.
    this.textView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setCount(int Count) {
    this.count = Count;
    synchronized(this) {
      // The flag is raised under the lock so it cannot be lost while executeBindings is swapping
      // the flags out.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen in one locked step. A setCount that arrives mid-pass raises
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String textViewResourcesGetStringJavaLangObjectCountJavaLangObjectCountCountLabel0 = null;
    int count = this.count;

    // The 0x3 mask matches either bit. After setCount(5) the flags are 0x1, 0x1 & 0x3 = 1, so the
    // string is rebuilt with 5 as its format argument.
    if ((dirtyFlags & 0x3L) != 0) {

        // read @string/com_label_count(count)
        textViewResourcesGetStringJavaLangObjectCountJavaLangObjectCountCountLabel0 = textView.getResources().getString(R.string.com_label_count, count);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.textView, textViewResourcesGetStringJavaLangObjectCountJavaLangObjectCountCountLabel0);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall under
      // the 0x3 mask, so the text is still rebound.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id, so every call reports false and the count enters only through
    // setCount.
    return false;
  }
}
