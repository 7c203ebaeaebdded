/*
 * Abstract binding for a history layout with an app bar, a toolbar, a TryOnHistoryRecyclerView and
 * the bindings of two included layouts for the empty state and the progress overlay, bound to a
 * BackOrderHistoryViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.backoderhistory.BackOrderHistoryViewModel;
import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryRecyclerView;

public abstract class TryOnHistoryBinding4 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  /**
   * emptyState and progressView are included bindings, not plain views, so the views inside them
   * are reached through these bindings.
   */
  @NonNull
  public final MessageViewBinding emptyState;
  @NonNull
  public final TryOnHistoryRecyclerView historyList;
  @NonNull
  public final ProgressOverlayBinding progressView;
  @NonNull
  public final Toolbar toolbar;
  protected BackOrderHistoryViewModel viewModel;
  /**
   * Arguments run app bar, message binding, list, progress binding, then toolbar, which is the
   * same order as the fields.
   */
  protected TryOnHistoryBinding4(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull AppBarLayout appBar,
    @NonNull MessageViewBinding messageViewBinding,
    @NonNull TryOnHistoryRecyclerView historyRecyclerView,
    @NonNull ProgressOverlayBinding progressBarBinding,
    @NonNull Toolbar toolbar1) {
    super(obj, view, i);
    this.appBar = appBar;
    this.emptyState = messageViewBinding;
    this.historyList = historyRecyclerView;
    this.progressView = progressBarBinding;
    this.toolbar = toolbar1;
  }
  /**
   * getViewModel returns the field that the subclass setter stores, which is null until then.
   */
  public abstract void setViewModel(@Nullable BackOrderHistoryViewModel backOrderHistoryViewModel);

  public BackOrderHistoryViewModel getViewModel() {
    return viewModel;
  }
}
