/*
 * Binds an item filter dialog's title text, filter container, content frame and cancel, apply and
 * reset buttons to a FilterViewModel. Static inflate methods build it from
 * R.layout.fragment_item_filter_dialog, and the short form supplies the default component. Setting
 * the view model is left to a subclass, and getViewModel returns the protected field as last
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;

public abstract class FilterDialogBinding3 extends ViewDataBinding {

    public final Button cancelButton;

    public final Button applyButton;

    public final FrameLayout contentFrame;

    public final LinearLayout filterContainer;

    public final Button resetButton;

    public final TextView titleText;

    protected FilterViewModel viewModel;

    /**
     * Three parameters share the Button type, so swapping cancelButton, applyButton or resetButton
     * at the call site compiles but wires the wrong button to each field.
     */
    protected FilterDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton, Button applyButton, FrameLayout contentFrame,
            LinearLayout filterContainer, Button resetButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.contentFrame = contentFrame;
        this.filterContainer = filterContainer;
        this.resetButton = resetButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(FilterViewModel viewModel);

    /**
     * Passes the value returned by the default-component lookup as the binding component.
     */
    public static FilterDialogBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is looked up and passed on
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    public static FilterDialogBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds both the layout and its binding; the cast fails with
        // ClassCastException if that binding is not a FilterDialogBinding3, and with attachToRoot
        // true the inflated view is added to root.
        return ((FilterDialogBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_filter_dialog, root, attachToRoot, component));
    }

  public FilterViewModel getViewModel() {
    return viewModel;
  }
}
