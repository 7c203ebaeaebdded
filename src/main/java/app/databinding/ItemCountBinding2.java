/*
 * Base binding for a PurchaseHistoryOrderInfoListItem row of six text views aligned by a barrier.
 * Subclasses supply the views through the positional constructor and implement setViewModel, which
 * stores the item in mViewModel for getViewModel to return.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.PurchaseHistoryOrderInfoListItem;

public abstract class ItemCountBinding2 extends ViewDataBinding {

    /**
     * Set only by subclasses; it is null until setViewModel runs.
     */
    protected PurchaseHistoryOrderInfoListItem mViewModel;
    public final Barrier barrier;
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView sixthText;
    public final TextView thirdText;

    /**
     * Arguments arrive in alphabetical order, barrier first, and a subclass call must keep that
     * order because six of them share the TextView type.
     */
    protected ItemCountBinding2(final Object _bindingComponent, final View _root,
                                final int _localFieldCount, final Barrier barrier,
                                final TextView fifthText, final TextView firstText,
                                final TextView fourthText, final TextView secondText,
                                final TextView sixthText, final TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
    }

    public abstract void setViewModel(PurchaseHistoryOrderInfoListItem viewModel);

    public PurchaseHistoryOrderInfoListItem getViewModel() {
        return mViewModel;
    }
}
