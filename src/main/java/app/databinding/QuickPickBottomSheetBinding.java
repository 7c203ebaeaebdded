/*
 * Abstract binding for the quick-pick bottom sheet. It exposes the sheet's buttons, spinners,
 * texts, product image, dividers and message view as final fields. It also holds three nested
 * icon-title bindings, a progress overlay binding and one bindable QuickPickViewModel. Instances
 * come from the two inflate methods, which inflate fragment_quick_pick_bottom_sheet and cast the
 * result. The constructor stores each argument and looks up one further view itself. The view
 * model's setter is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.QuickPickViewModel;

/**
 * Binding for fragment_quick_pick_bottom_sheet. includedLayout, bagSection, sizeSection and
 * skuImage are nested bindings of included layouts, not views.
 */
public abstract class QuickPickBottomSheetBinding extends ViewDataBinding {
  public final android.widget.Spinner amountSpinner;


    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Spinner sizeSpinner;

    @NonNull
    public final SimpleDraweeView productImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final MessageView messageView;

    @NonNull
    public final TextView productText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sizeText;

    /**
     * A nested binding: the overlay's own views are reached through its fields or getRoot(), not
     * through this binding.
     */
    @NonNull
    public final ProgressOverlayBinding includedLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView sizeTitle;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final AbstractIconTitleBinding bagSection;

    @NonNull
    public final AbstractIconTitleBinding sizeSection;

    @NonNull
    public final AbstractIconTitleBinding skuImage;

    /**
     * Read back by getViewModel; null until an implementation of setViewModel assigns it.
     */
    @Bindable
    protected QuickPickViewModel viewModel;

    /**
     * Parameter order differs from field order, and many parameters share a type (TextView, View,
     * AbstractIconTitleBinding), so a caller that swaps two still compiles; arguments must follow
     * exactly this order.
     */
    protected QuickPickBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                          Button confirmButton, Spinner sizeSpinner, TextView brandText, TextView itemTitle,
                                          ImageButton closeButton, View divider, View divider2, View divider3, MessageView messageView, SimpleDraweeView productImage, TextView productText,
                                          TextView priceText, TextView sizeText, ProgressOverlayBinding includedLayout, ConstraintLayout contentLayout, TextView sizeTitle, TextView colorText, AbstractIconTitleBinding bagSection, AbstractIconTitleBinding sizeSection, AbstractIconTitleBinding skuImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    // findViewById searches root and its descendants and returns null if no view carries
    // amount_spinner; the lookup does not depend on any other field, so its place among the
    // assignments does not matter.
    this.amountSpinner = (android.widget.Spinner) root.findViewById(jp.ralvebex.android.dailystyling.R.id.amount_spinner);
        this.confirmButton = confirmButton;
        this.sizeSpinner = sizeSpinner;
        this.brandText = brandText;
        this.itemTitle = itemTitle;
        this.closeButton = closeButton;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.messageView = messageView;
        this.productImage = productImage;
        this.productText = productText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
        this.sizeTitle = sizeTitle;
        this.colorText = colorText;
        this.bagSection = bagSection;
        this.sizeSection = sizeSection;
        this.skuImage = skuImage;
        this.titleText = titleText;
    }

    /**
     * Inflates with the default component. container supplies layout params, and with attachToParent
     * true the root is also added to it.
     */
    public static QuickPickBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup container,
                                                      boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null; inflateInternal inflates the layout by id, takes layout params
     * from container, adds the root to it only when attachToParent is true, and the returned
     * binding is cast to this type.
     */
    @NonNull
    public static QuickPickBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup container,
                                                      boolean attachToParent,
                                                      @Nullable Object bindingComponent) {
        return (QuickPickBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_pick_bottom_sheet, container, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(@Nullable QuickPickViewModel viewModel);

    public QuickPickViewModel getViewModel() {
        return viewModel;
    }
}
