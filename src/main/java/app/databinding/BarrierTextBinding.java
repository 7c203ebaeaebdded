/*
 * Holds the views of a layout with a barrier and two text views, each fixed at construction, and
 * leaves binding of the receive-info list item to the abstract setViewModel, while getViewModel
 * only returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.PurchaseHistoryDeliveryHomeReceiveInfoListItem;

public abstract class BarrierTextBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Stays null until something assigns it, so getViewModel returns null before the first bind.
     */
    protected PurchaseHistoryDeliveryHomeReceiveInfoListItem mViewModel;

    protected BarrierTextBinding(Object bindingComponent, View root, int localFieldCount
      , Barrier barrier
      , TextView firstText
      , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(@Nullable PurchaseHistoryDeliveryHomeReceiveInfoListItem ViewModel);

    public PurchaseHistoryDeliveryHomeReceiveInfoListItem getViewModel() {
        return mViewModel;
    }
}
