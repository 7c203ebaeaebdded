/*
 * Binds the live movies row to a LiveMoviesListItem: the model set through setViewModel is handed
 * to the movie list view on each rebind. The host container and the list are exposed through
 * LiveMovieBinding2, in the order passed to its constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of LiveMovieBinding2 that DataBinderMapperImpl builds for res/layout/view_holder_live_movies.xml. */
public class LiveMovieListBinding extends LiveMovieBinding2 {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Host in slot 1 and list in slot 2, so mapBindings returns three entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.host, 1);
    sViewsWithIds.put(R.id.movie_list, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LiveMovieListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LiveMovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost) bindings[1]
        , (jp.ralvebex.android.dailystyling.ui.common.LiveMovieCellRecyclerView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(app.listitem.LiveMoviesListItem liveMoviesListItem) {
    // Stores the item and raises bit 0x1 before asking for a rebind, so the pending pass reads
    // this item.
    this.viewModel = liveMoviesListItem;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs on every pass, whether or not bit 0x1 was raised, and only when a model is present;
    // with a null model the list keeps whatever movies it last received.
    if (viewModel != null) movieList.setLiveMovies(viewModel.getLiveMovies());
  }
}
