/*
 * Holds a RecyclerView and a Toolbar for a layout with no bindable variable, so subclasses only
 * need to map the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    // Both views are stored as passed in, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
