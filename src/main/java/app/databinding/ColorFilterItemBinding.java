/*
 * Base data binding for a filter row with an icon, a ColorOvalView swatch and a label inside a
 * ConstraintLayout. It holds the SingleChoiceRecyclerView.RecyclerItem that subclasses bind to
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.ColorOvalView;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.SingleChoiceRecyclerView;

public abstract class ColorFilterItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView iconView;
    public final ColorOvalView colorView;
    public final TextView labelView;
    /**
     * This is filled only by the subclass's setViewModel() and is null until then. getViewModel()
     * returns it unchanged.
     */
    protected SingleChoiceRecyclerView.RecyclerItem viewModel;


    /**
     * The four views are stored as passed, and localFieldCount goes to ViewDataBinding for its
     * observable slot tracking.
     */
    protected ColorFilterItemBinding(Object parent, View root, int localFieldCount
            , ConstraintLayout container
            , ImageView iconView
            , ColorOvalView colorView
            , TextView labelView
    ) {
        super(parent, root, localFieldCount);

        this.container = container;

        this.iconView = iconView;

        this.colorView = colorView;

        this.labelView = labelView;

    }

    public abstract void setViewModel(SingleChoiceRecyclerView.RecyclerItem viewModel);

    public SingleChoiceRecyclerView.RecyclerItem getViewModel() {
        return viewModel;
    }
}
