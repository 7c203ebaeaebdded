/*
 * Abstract view binding that holds the app bar, the category recycler view and the toolbar passed
 * to its constructor, plus a category view model field that subclasses fill through setCategory
 * and that getCategory reads back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryViewModel;

public abstract class CategorySearchBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ItemCategoryRecyclerView categoryList;

    public final Toolbar toolbar;

    protected ItemCategoryViewModel mCategory;

    protected CategorySearchBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final AppBarLayout appBar
        , final ItemCategoryRecyclerView categoryList
        , final Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.categoryList = categoryList;
        this.toolbar = toolbar;
    }

    public abstract void setCategory(final ItemCategoryViewModel Category);

  /**
   * Returns the field as a subclass last assigned it, or null if nothing has been assigned.
   */
  public ItemCategoryViewModel getCategory() {
    return mCategory;
  }
}
