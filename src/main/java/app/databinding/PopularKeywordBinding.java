/*
 * Holds a popular keyword section: a PopularKeywordSearchRecyclerView, a title text and a bottom
 * divider view, plus the SearchSection.PopularWordsSection shown. The constructor fixes the views.
 * setKeyword is abstract, so a subclass applies the section, while getKeyword returns the
 * protected keyword field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.keyword.PopularKeywordSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.keyword.SearchSection;

public abstract class PopularKeywordBinding extends ViewDataBinding {
  @NonNull
  public final PopularKeywordSearchRecyclerView keywordList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View pvKeywordDividerBottom;

  /**
   * Null until a subclass assigns it; getKeyword hands it back unchanged.
   */
  protected SearchSection.PopularWordsSection keyword;

  protected PopularKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PopularKeywordSearchRecyclerView keywordList, TextView titleText, View pvKeywordDividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordList = keywordList;
    this.titleText = titleText;
    this.pvKeywordDividerBottom = pvKeywordDividerBottom;
  }

  /**
   * A null section is allowed, so an implementation must cope with an empty title and list.
   */
  public abstract void setKeyword(@Nullable SearchSection.PopularWordsSection keyword);

    public SearchSection.PopularWordsSection getKeyword() {
        return keyword;
    }
}
