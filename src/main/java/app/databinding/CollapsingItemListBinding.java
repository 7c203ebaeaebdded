/*
 * Holds typed references to the views of a layout with a collapsing app bar, a header image, text
 * rows and an item list, plus the StaffDetailViewModel bound to it. Every view arrives already
 * resolved through the constructor and is kept in a public final field, so screen code reaches
 * views without lookups. Storing the model is left to an implementation of setViewModel, and
 * getViewModel only reads the protected mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.staffdetail.StaffDetailViewModel;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public abstract class CollapsingItemListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ImageButton backButton;

    public final SimpleDraweeView image;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * A nested binding of type GuidelineBinding, not a view; the views of that included layout are
     * reached through it.
     */
    public final GuidelineBinding productStyleView;

    public final MessageView messageView;

    public final TextView nameText;

    public final TextView brandText;

    public final ListItemRecyclerView itemList;

    public final TextView priceText;

    public final TextView countText;

    /**
     * Also a nested binding, of type ProgressOverlayBinding, so its own views and state live
     * inside it.
     */
    public final ProgressOverlayBinding boxSku;

    public final View divider;

    public final CoordinatorLayout coordinator;

    public final StaffIconView staffIconView;

    public final Space space;

    public final Toolbar toolbar;

    public final Toolbar pinnedToolbar;

    /**
     * Protected, so only this class or a subclass can assign it; nothing shown here does, so it
     * stays null until a setViewModel implementation stores a model.
     */
    protected StaffDetailViewModel mViewModel;

    protected CollapsingItemListBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount,
                                        AppBarLayout appBar, ImageButton backButton,
                                        SimpleDraweeView image, CollapsingToolbarLayout collapsingToolbar,
                                        GuidelineBinding productStyleView, MessageView messageView,
                                        TextView nameText, TextView brandText,
                                        ListItemRecyclerView itemList, TextView priceText,
                                        TextView countText,
                                        ProgressOverlayBinding boxSku, View divider,
                                        CoordinatorLayout coordinator, StaffIconView staffIconView,
                                        Space space,
                                        Toolbar toolbar, Toolbar pinnedToolbar) {
        // ViewDataBinding records the binding component and root and sizes its table of observed
        // local fields from _localFieldCount before any view field below is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.image = image;
        this.collapsingToolbar = collapsingToolbar;
        this.productStyleView = productStyleView;
        this.messageView = messageView;
        this.nameText = nameText;
        this.brandText = brandText;
        this.itemList = itemList;
        this.priceText = priceText;
        this.countText = countText;
        this.boxSku = boxSku;
        this.divider = divider;
        this.coordinator = coordinator;
        this.staffIconView = staffIconView;
        this.space = space;
        this.toolbar = toolbar;
        this.pinnedToolbar = pinnedToolbar;
    }

    public abstract void setViewModel(StaffDetailViewModel viewModel);

    /**
     * Returns null while no model has been stored.
     */
    public StaffDetailViewModel getViewModel() {
        return mViewModel;
    }
}
