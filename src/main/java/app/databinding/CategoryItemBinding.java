/*
 * Holds a category cell's title text, image view and count text, and the
 * ItemCategoryRecyclerView.ListItem.CategoryItem it displays. The constructor fixes the three view
 * references. setItem is abstract for a subclass to implement, and getItem returns the protected
 * item field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryRecyclerView;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView countText;

  /**
   * Null until a subclass stores an item; getItem returns it as is.
   */
  protected ItemCategoryRecyclerView.ListItem.CategoryItem item;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SimpleDraweeView imageView, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.countText = countText;
  }

  /**
   * Accepts null, so an implementation must be able to clear the title, image and count.
   */
  public abstract void setItem(@Nullable ItemCategoryRecyclerView.ListItem.CategoryItem item);

    public ItemCategoryRecyclerView.ListItem.CategoryItem getItem() {
        return item;
    }
}
