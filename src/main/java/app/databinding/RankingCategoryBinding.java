/*
 * Binds one string, the keyword, into the ranking header. setKeyword stores it, sets bit 0x1 and
 * schedules a rebind, and executeBindings copies it into rankSubtitle. The other five mapped views
 * go to RankingBinding untouched, for callers to set up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/**
 * The implementation of RankingBinding that DataBinderMapperImpl builds for
 * res/layout/view_holder_ranking_brand_header.xml: the age row (its keyword, the age chosen) over
 * the genre selector and the category list.
 */
public class RankingCategoryBinding extends RankingBinding {
  /**
   * Six ids occupy slots 1 to 6 after the root, hence the seven-slot array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.rank_title, 2);
    sViewsWithIds.put(R.id.rank_subtitle, 3);
    sViewsWithIds.put(R.id.category_list, 4);
    sViewsWithIds.put(R.id.round_selector, 5);
    sViewsWithIds.put(R.id.rank_image, 6);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RankingCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private RankingCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (jp.ralvebex.android.dailystyling.ui.ranking.RankingCategoryRecyclerView) bindings[4]
        , (jp.ralvebex.android.dailystyling.ui.common.RoundSelector) bindings[5]
        , (android.widget.ImageView) bindings[6]);
    setRootTag(root);
    // Sets the flag to 0x1 so the first pass writes the keyword, which is null if setKeyword has
    // not been called yet.
    invalidateAll();
  }

  @Override
  public void setKeyword(@Nullable String keyword) {
    // The base-class field is written before the flag, so the pass that clears the flag reads the
    // new value.
    this.keyword = keyword;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    // Written on every pass, whatever set the flag; a null keyword shows as empty text in a
    // TextView.
    rankSubtitle.setText(keyword);
  }
}
