package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.fentetor.FenteTorRecyclerView;

/**
 * Exposes just the recycler and toolbar and declares no bindable variables, so nothing in this
 * type schedules a rebind.
 */
public abstract class FenteTorBinding extends ViewDataBinding {
  @NonNull
  public final FenteTorRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected FenteTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FenteTorRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
