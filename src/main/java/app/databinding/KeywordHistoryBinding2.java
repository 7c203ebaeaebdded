/*
 * Binds the keyword search history layout to a SearchHistorySection. setViewModel stores the
 * section and requests a rebind. executeBindings then takes the section's histories, passes them
 * to the keyword list, and shows or hides the list and its title together. The overlay and message
 * views are exposed through KeywordHistoryBinding but are not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of KeywordHistoryBinding that DataBinderMapperImpl builds for res/layout/view_holder_keyword_search_history.xml. */
public class KeywordHistoryBinding2 extends KeywordHistoryBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four ids occupy slots 1 to 4, matching the four casts in the constructor and the array size
    // of five.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlay, 1);
    sViewsWithIds.put(R.id.keyword_list, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.message_view, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public KeywordHistoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private KeywordHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (jp.ralvebex.android.dailystyling.ui.search.keyword.HistoryKeywordSearchRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(jp.ralvebex.android.dailystyling.ui.search.keyword.SearchSection.SearchHistorySection searchHistorySection) {
    // The section is stored before the dirty bit is set, so a rebind always reads the latest
    // value; a null section is allowed and later hides the list.
    this.viewModel = searchHistorySection;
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
      // The snapshot and reset happen under one lock, so a setViewModel that arrives after the
      // snapshot raises the bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The section's keywords, newest first; with none, its title and list are hidden.
    if ((dirtyFlags & 0x1L) != 0) {
      java.util.List histories = viewModel == null ? null : viewModel.getHistories();
      // For example, three histories give VISIBLE, while a null section, a null list or an empty
      // list all give GONE.
      int visibility = histories == null || histories.isEmpty() ? View.GONE : View.VISIBLE;
      // A null list is replaced by an empty one, so the list view never receives null.
      this.keywordList.setHistories(histories == null ? java.util.Collections.emptyList() : histories);
      this.keywordList.setVisibility(visibility);
      this.titleView.setVisibility(visibility);
    }
  }
}
