/*
 * Fills a coupon history row from a MyHistoryCouponListItem: the discount label, the valid date
 * range, the coupon name and a deadline note, plus a background from the item's ColorProvider.
 * Four text views and the FrameLayout root are found by binding tag and written in
 * executeBindings; seven more views, among them labels, dividers, a history button and a barrier,
 * are found by id and left to other code. setViewModel and invalidateAll set dirty bits and
 * request a rebind, and executeBindings reads every value once per pass before writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;
import app.listitem.ColorProvider;
import app.listitem.MyHistoryCouponListItem;
import app.model.Coupon;
import jp.ralvebex.android.dailystyling.R;

public class OrderCouponBinding extends ItemPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 11 hold the id-only views; slots 0 to 4 are the root and the four bound text
        // views, twelve slots in all.
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.discount_label, 7);
        sViewsWithIds.put(R.id.expiration_label, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.button_see_history, 10);
        sViewsWithIds.put(R.id.barrier_label, 11);
    }
    private final FrameLayout rootLayout;

    public OrderCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from slot order, so each cast must stay
        // paired with the slot of the view it stands for.
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (Button) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MyHistoryCouponListItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed and is ORed in so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setViewModel schedule
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDiscountText = null;
        String viewModelCouponEffectiveDateRangeCouponStartDateViewModelDateOfUseEnd = null;
        ColorProvider viewModelColorProvider = null;
        String viewModelCouponName = null;
        Date viewModelExpiresAt = null;
        String viewModelOrderedAtComString = null;
        MyHistoryCouponListItem viewModel = this.mViewModel;
        Date viewModelDateOfUseEnd = null;
        Coupon viewModelCoupon = null;
        Date viewModelCouponStartDate = null;

        // Each getter runs only when a model is present; with a null model the strings, dates,
        // coupon and color provider stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelDateOfUseEnd = viewModel.getEndDate();
                    // read viewModel.colorProvider
                    viewModelColorProvider = viewModel.getColorProvider();
                    // read viewModel.formatDiscountLabel(getRoot().getContext())
                    viewModelDiscountText = viewModel.formatDiscountLabel(getRoot().getContext());
                    // read viewModel.usageDeadline
                    viewModelExpiresAt = viewModel.getUsageDeadline();
                    // read viewModel.coupon
                    viewModelCoupon = viewModel.getCoupon();
                    // read viewModel.startDate
                    viewModelCouponStartDate = viewModel.getStartDate();
                }

                // These two getString calls run even for a null model, with null format arguments;
                // the note formats card_ordered_at with the usage deadline, and the range formats
                // coupon_effective_date_range with the start date first and the end date second.
                viewModelOrderedAtComString = noteText.getResources().getString(R.string.card_ordered_at, viewModelExpiresAt);
                viewModelCouponEffectiveDateRangeCouponStartDateViewModelDateOfUseEnd = discountText.getResources().getString(R.string.coupon_effective_date_range, viewModelCouponStartDate, viewModelDateOfUseEnd);

                // The name comes from the nested Coupon, so a model whose coupon is null leaves
                // the name as null.
                if (viewModelCoupon != null) {
                    // read viewModel.coupon.name
                    viewModelCouponName = viewModelCoupon.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes share one condition, so any pending bit rewrites every bound view;
            // the discount label goes into priceText, the date range into discountText, the coupon
            // name into unitText and the deadline note into noteText.
            TextBindingAdapter.setText(this.priceText, viewModelDiscountText);
            TextBindingAdapter.setText(this.discountText, viewModelCouponEffectiveDateRangeCouponStartDateViewModelDateOfUseEnd);
            VisibilityBindingAdapters.setBackground(this.rootLayout, viewModelColorProvider);
            TextBindingAdapter.setText(this.unitText, viewModelCouponName);
            TextBindingAdapter.setText(this.noteText, viewModelOrderedAtComString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the model can be set only through setViewModel.
        return false;
    }
}
