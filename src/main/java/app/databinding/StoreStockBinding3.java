/*
 * Abstract holder for a store stock layout with twelve view references, among them a Barrier, a
 * FlexboxLayout, a MaterialButton, an ImageView, a divider and several text views. It also keeps
 * the StockState.StockedState model that a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.storestock.StockState;

public abstract class StoreStockBinding3 extends ViewDataBinding {

    /**
     * A ConstraintLayout helper that only positions other views from the edge of the views it
     * refers to; it draws nothing itself.
     */
    public final Barrier barrier;
    public final TextView textView;

    public final FlexboxLayout flexLayout;
    public final TextView textView2;
    public final TextView storeBrand;
    public final MaterialButton storeButton;
    public final View divider;
    public final ImageView storeImage;
    public final ConstraintLayout rootLayout;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    protected StockState.StockedState mViewModel;

    /**
     * Stores the references exactly as the subclass passes them; no tags, flags or bindings are
     * handled here.
     */
    protected StoreStockBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 Barrier barrier, TextView textView, FlexboxLayout flexLayout,
                                 TextView textView2, TextView storeBrand, MaterialButton storeButton,
                                 View divider, ImageView storeImage, ConstraintLayout rootLayout,
                                 TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.textView = textView;
        this.flexLayout = flexLayout;
        this.textView2 = textView2;
        this.storeBrand = storeBrand;
        this.storeButton = storeButton;
        this.divider = divider;
        this.storeImage = storeImage;
        this.rootLayout = rootLayout;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    public abstract void setViewModel(StockState.StockedState ViewModel);

    /**
     * Returns mViewModel; only a subclass's setViewModel writes it.
     */
    public StockState.StockedState getViewModel() {
        return mViewModel;
    }
}
