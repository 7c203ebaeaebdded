/*
 * Abstract data-binding base exposing a brand web store screen's recycler view and toolbar as
 * non-null public view references, so callers can reach them without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.brandwebstore.BrandWebStoreRecyclerView;

public abstract class BrandWebStoreBinding extends ViewDataBinding {
  @NonNull
  public final BrandWebStoreRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes in the already located views, and they are stored unchanged for the life
   * of the binding.
   */
  protected BrandWebStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrandWebStoreRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
