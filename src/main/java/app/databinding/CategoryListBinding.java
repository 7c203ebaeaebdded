/*
 * Abstract binding base holding one CategoryRecyclerView and a CategoriesListItem variable; a
 * subclass implements setCategories, and getCategories reads the protected categories field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.CategoriesListItem;
import jp.ralvebex.android.dailystyling.ui.common.CategoryRecyclerView;

public abstract class CategoryListBinding extends ViewDataBinding {

    @NonNull
    public final CategoryRecyclerView categoryList;

    protected CategoryListBinding(Object bindingComponent, View root, int localFieldCount, CategoryRecyclerView categoryList) {
        super(bindingComponent, root, localFieldCount);
        this.categoryList = categoryList;
    }

    /**
     * Stays null until assigned; getCategories returns it as is.
     */
    protected CategoriesListItem categories;

    public abstract void setCategories(@Nullable CategoriesListItem categories);

    public CategoriesListItem getCategories() {
        return categories;
    }
}
