/*
 * Base data binding for a staff card. It holds a ConstraintLayout with a CardView, a Group of
 * content views, a StaffIconView, name, brand and price TextViews and an ImageButton, plus the
 * StylingSummaryDpo that subclasses bind to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.styling.StylingSummaryDpo;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    /**
     * This is a ConstraintLayout Group, so setting its visibility shows or hides all its
     * referenced views together.
     */
    public final Group contentGroup;
    public final CardView cardView;
    public final ImageButton actionButton;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView brandView;
    public final StaffIconView iconView;
    /**
     * This is set by the subclass's setViewModel(), and getViewModel() returns null until then.
     */
    protected StylingSummaryDpo viewModel;


    /**
     * The eight views are kept as passed, and localFieldCount goes to ViewDataBinding.
     */
    protected StaffCardBinding(Object parent, View root, int localFieldCount
            , ConstraintLayout container
            , Group contentGroup
            , CardView cardView
            , ImageButton actionButton
            , TextView nameView
            , TextView priceView
            , TextView brandView
            , StaffIconView iconView
    ) {
        super(parent, root, localFieldCount);

        this.container = container;

        this.contentGroup = contentGroup;

        this.cardView = cardView;

        this.actionButton = actionButton;

        this.nameView = nameView;

        this.priceView = priceView;

        this.brandView = brandView;

        this.iconView = iconView;

    }

    public abstract void setViewModel(StylingSummaryDpo viewModel);

    public StylingSummaryDpo getViewModel() {
        return viewModel;
    }
}
