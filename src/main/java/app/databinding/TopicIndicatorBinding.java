/*
 * Binds a topic list to a layout holding a DotIndicator and a TopicRecyclerView found by id.
 * setItems and setPosition both raise the single dirty bit 0x1 and request a rebind, and
 * executeBindings then passes the stored items to the recycler's setImageUrls. This class never
 * writes to the indicator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of TopicBinding that DataBinderMapperImpl builds for res/layout/view_holder_topics.xml. */
public class TopicIndicatorBinding extends TopicBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 1);
    sViewsWithIds.put(R.id.topic_list, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TopicIndicatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, then the indicator and the topic list from the id table; the
    // constructor hands slots 1 and 2 to the superclass in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TopicIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.ralvebex.android.dailystyling.ui.common.DotIndicator) bindings[1]
        , (jp.ralvebex.android.dailystyling.ui.common.recycler.TopicRecyclerView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Shares bit 0x1 with setItems, so a call re-sends the current items to the recycler on the next
   * pass.
   */
  @Override
  public void setPosition(int index) {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setItems(java.util.List items) {
    this.items = items;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three calls use 0x1, so this runs after any of them; the first pass, triggered by
    // invalidateAll, sends items even if setItems was never called.
    if ((dirtyFlags & 0x1L) != 0) {
      this.topicRecycler.setImageUrls(items);
    }
  }
}
