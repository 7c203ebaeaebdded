/*
 * Abstract data-binding base for a screen with an app bar, a toolbar, a back button and a
 * ListItemRecyclerView, bound to a BrandViewModel. Subclasses implement setBrandState, and
 * getBrandState reads the protected mBrandState field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.brand.BrandViewModel;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ListItemRecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  protected BrandViewModel mBrandState;

  /**
   * Keeps the four views exactly as the subclass passes them, in parameter order.
   */
  protected ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton backButton, ListItemRecyclerView itemList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  public abstract void setBrandState(@Nullable BrandViewModel brandState);

    /**
     * Returns mBrandState as last stored; this class never assigns it, so it is null until a
     * subclass does.
     */
    public BrandViewModel getBrandState() {
        return mBrandState;
    }
}
