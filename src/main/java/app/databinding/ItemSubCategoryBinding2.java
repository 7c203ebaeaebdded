/*
 * Binds a title and a subtitle TextView to one sub-category entry, of the nested SubCategoryItem
 * type inside ItemSubCategoryRecyclerView.SubCategoryListItem; the setter is implemented by a
 * subclass, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryRecyclerView;

public abstract class ItemSubCategoryBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    protected ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem viewModel;

    /**
     * Both views are TextView, so argument order alone decides which becomes the title and which
     * the subtitle.
     */
    protected ItemSubCategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem viewModel);

    public ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem getViewModel() {
        return viewModel;
    }
}
