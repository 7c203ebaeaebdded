/*
 * Abstract holder for a try-on history row. It keeps final references to its text views,
 * separators, guidelines, a barrier, an action MaterialButton and an ItemCardBinding2 for an
 * included layout, plus the TryOnHistoryDpo it shows. A concrete subclass implements setViewModel,
 * and getViewModel returns the protected field, which is null until that subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryDpo;

public abstract class TryOnHistoryBinding extends ViewDataBinding {

    public final View separatorTop;
    public final Barrier barrier;
    public final TextView orderedStoreLabel;
    public final TextView tryOnDateText;
    public final TextView tryOnDateLabel;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView tryOnStoreNameText;
    public final Guideline endGuideline;
    /**
     * Typed as ItemCardBinding2 rather than as a View, so the included card's contents are reached
     * through that object.
     */
    public final ItemCardBinding2 includedLayout;
    public final TextView applicationDateText;
    public final View separatorBottom;
    public final View separatorMiddle;
    public final TextView reservationSlipNoLabel;
    public final TextView reservationSlipNoText;
    public final TextView statusLabel;
    public final Guideline startGuideline;
    public final View divider;
    public final TextView orderedStoreText;
    public final TextView statusMessageText;
    protected TryOnHistoryDpo viewModel;

    /**
     * Twenty view arguments follow the three base-class ones in an order unrelated to the field
     * list. Many share type TextView or View, so a positional mix-up compiles and only shows up as
     * wrong views at run time.
     */
    protected TryOnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ItemCardBinding2 includedLayout, MaterialButton actionButton, TextView orderedStoreText, View separatorTop, View separatorMiddle, View separatorBottom, Guideline startGuideline, Guideline endGuideline, TextView applicationDateText, TextView tryOnDateText, TextView reservationSlipNoLabel, TextView reservationSlipNoText, TextView statusLabel, View divider, TextView statusMessageText, TextView orderedStoreLabel, TextView titleText, TextView tryOnStoreNameText, TextView tryOnDateLabel) {
        // The base constructor receives the binding component, root and local field count
        // unchanged before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.includedLayout = includedLayout;
        this.actionButton = actionButton;
        this.orderedStoreText = orderedStoreText;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.applicationDateText = applicationDateText;
        this.tryOnDateText = tryOnDateText;
        this.reservationSlipNoLabel = reservationSlipNoLabel;
        this.reservationSlipNoText = reservationSlipNoText;
        this.statusLabel = statusLabel;
        this.divider = divider;
        this.statusMessageText = statusMessageText;
        this.orderedStoreLabel = orderedStoreLabel;
        this.titleText = titleText;
        this.tryOnStoreNameText = tryOnStoreNameText;
        this.tryOnDateLabel = tryOnDateLabel;
    }

    public abstract void setViewModel(TryOnHistoryDpo viewModel);

    public TryOnHistoryDpo getViewModel() {
        return viewModel;
    }
}
