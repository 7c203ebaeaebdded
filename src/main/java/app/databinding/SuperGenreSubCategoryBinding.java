/*
 * Declares the views of a super-genre sub-category screen, a root constraint layout, a
 * sub-category list, a coordinator and a toolbar, each set once by the constructor, plus a
 * SuperGenreItemSubCategoryViewModel slot that subclasses fill by implementing setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryViewModel;

public abstract class SuperGenreSubCategoryBinding extends ViewDataBinding {
        @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        @NonNull
    public final ItemSubCategoryRecyclerView subCategoryList;
        @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
        @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null until a subclass stores a model; getViewModel returns the last stored value.
     */
    protected SuperGenreItemSubCategoryViewModel mViewModel;

    protected SuperGenreSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ItemSubCategoryRecyclerView subCategoryList
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subCategoryList = subCategoryList;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
    /**
     * Abstract: how the model is stored and bound is decided by each subclass.
     */
    public abstract void setViewModel(@Nullable SuperGenreItemSubCategoryViewModel ViewModel);

    public SuperGenreItemSubCategoryViewModel getViewModel() {
        return mViewModel;
    }
}
