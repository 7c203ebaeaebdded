/*
 * Holds direct references to every view of the image search screen, so callers reach those views
 * without findViewById. One of these references is a nested MessageViewBinding for the included
 * search bar. Subclasses fill the protected view model slot through setViewModel, and getViewModel
 * reads it back. Every view reference is final and is set once in the constructor, after the
 * ViewDataBinding super constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.imagesearch.CategoriesRecyclerView;
import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchViewModel;

public abstract class ImageSearchBinding extends ViewDataBinding {

    /**
     * This stays null until a subclass stores a model here, so getViewModel returns null before
     * then.
     */
    protected ImageSearchViewModel viewModel;
    public final CategoriesRecyclerView categoriesList;
    public final ConstraintLayout rootLayout;
    public final View divider;
    /**
     * This is a binding object for the included search bar layout, not a View, so reach that
     * layout's views through this object's own fields.
     */
    public final MessageViewBinding includedSearchBar;
    public final ImageSearchItemRecyclerView imageSearchList;
    public final CoordinatorLayout coordinatorLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout linearLayout;
    public final TextView titleText;
    public final SimpleDraweeView headerImage;
    public final Toolbar toolbar;

    protected ImageSearchBinding(Object bindingComponent, View root, int localFieldCount
        , CategoriesRecyclerView categoriesList
        , ConstraintLayout rootLayout
        , View divider
        , MessageViewBinding includedSearchBar
        , ImageSearchItemRecyclerView imageSearchList
        , CoordinatorLayout coordinatorLayout
        , NestedScrollView scrollView
        , LinearLayout linearLayout
        , TextView titleText
        , SimpleDraweeView headerImage
        , Toolbar toolbar
    ) {
        super((bindingComponent), root, localFieldCount);
        this.categoriesList = categoriesList;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.includedSearchBar = includedSearchBar;
        this.imageSearchList = imageSearchList;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.toolbar = toolbar;
    }

    /**
     * getViewModel returns only what a subclass's implementation stores in the viewModel field.
     */
    public abstract void setViewModel(ImageSearchViewModel viewModel);


  public ImageSearchViewModel getViewModel() {
    return viewModel;
  }
}
