/*
 * Base data binding for a titled section with a header TextView, a StylingItemRecyclerView, a
 * divider, a Space and an action Button. It has two bound variables: a StaffListItem model and a
 * title string.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.StaffListItem;
import jp.ralvebex.android.dailystyling.ui.common.StylingItemRecyclerView;

public abstract class StylingItemListBinding extends ViewDataBinding {

    public final View dividerView;
    public final TextView headerView;
    public final StylingItemRecyclerView itemList;
    public final Space spacer;
    public final Button actionButton;
    /**
     * Both variables are written only through the subclass setters, and each getter returns null
     * until its setter has run.
     */
    protected StaffListItem viewModel;
    protected String title;


    /**
     * The five views are kept as passed, and localFieldCount goes to ViewDataBinding.
     */
    protected StylingItemListBinding(Object parent, View root, int localFieldCount
            , View dividerView
            , TextView headerView
            , StylingItemRecyclerView itemList
            , Space spacer
            , Button actionButton
    ) {
        super(parent, root, localFieldCount);

        this.dividerView = dividerView;

        this.headerView = headerView;

        this.itemList = itemList;

        this.spacer = spacer;

        this.actionButton = actionButton;

    }

    public abstract void setViewModel(StaffListItem viewModel);

    public abstract void setTitle(String title);

    public StaffListItem getViewModel() {
        return viewModel;
    }

    public String getTitle() {
        return title;
    }
}
