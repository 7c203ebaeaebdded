/*
 * Abstract binding for a keyword history section that holds an overlay view, a
 * HistoryKeywordSearchRecyclerView, a title and a MessageView, with a
 * SearchSection.SearchHistorySection as its bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.search.keyword.HistoryKeywordSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.keyword.SearchSection;

public abstract class KeywordHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MessageView messageView;
  @NonNull
  public final View overlay;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final HistoryKeywordSearchRecyclerView keywordList;
  protected SearchSection.SearchHistorySection viewModel;
  /**
   * Arguments run overlay, list, title, then message view, which is the reverse of the field
   * declarations; each one is stored after ViewDataBinding's constructor runs.
   */
  protected KeywordHistoryBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull View overlay,
    @NonNull HistoryKeywordSearchRecyclerView historyKeywordSearchRecyclerView,
    @NonNull TextView titleView,
    @NonNull MessageView messageView) {
    super(obj, view, i);
    this.overlay = overlay;
    this.keywordList = historyKeywordSearchRecyclerView;
    this.titleView = titleView;
    this.messageView = messageView;
  }
  /**
   * The setter is left to a concrete subclass; getViewModel returns the protected field, which is
   * null until it is assigned.
   */
  public abstract void setViewModel(@Nullable SearchSection.SearchHistorySection searchHistorySection);

    public SearchSection.SearchHistorySection getViewModel() {
        return viewModel;
    }
}
