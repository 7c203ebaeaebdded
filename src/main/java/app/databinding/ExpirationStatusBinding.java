/*
 * Binds a coupon item to a card of six text views. setItem stores the coupon and sets dirty bit
 * 0x1, and executeBindings reads the coupon's fields and writes each one through
 * TextBindingAdapter.setText. Flags in mDirtyFlags are read and cleared under a lock on this, and
 * the views are then updated outside the lock. Nothing is observed, so onFieldChange and
 * setVariable return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.styling.CouponItemDpo;
import jp.ralvebex.android.dailystyling.R;

public class ExpirationStatusBinding extends ProductInfoBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views found by id take slots 7 to 11. Slot 0 is the root card and slots 1 to 6 are
        // the text views.
        sViewsWithIds.put(R.id.top_area, 7);
        sViewsWithIds.put(R.id.bottom_area, 8);
        sViewsWithIds.put(R.id.expiration_date_title, 9);
        sViewsWithIds.put(R.id.status_title, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    private final CardView mboundView0;

    public ExpirationStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Builds a 12-slot bindings array, indices 0 to 11.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        12,
                        sIncludes,
                        sViewsWithIds));
    }
    private ExpirationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own parameter order, which differs from slot order, so each
        // cast must match the base parameter at that position.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout)bindings[8],
                (TextView)bindings[6],
                (TextView)bindings[1],
                (TextView)bindings[2],
                (View)bindings[11],
                (TextView)bindings[4],
                (TextView)bindings[9],
                (TextView)bindings[3],
                (TextView)bindings[5],
                (TextView)bindings[10],
                (ConstraintLayout)bindings[7]);
        // Clears the bound-view tags, stores the binding on the root and requests a full first
        // pass through invalidateAll.
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.shippingText.setTag(null);
        this.sizeText.setTag(null);
        this.stockText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(CouponItemDpo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemDpo item = mItem;
        String brandText = null;
        String nameText = null;
        String priceText = null;
        String shippingText = null;
        String sizeText = null;
        String stockText = null;

        // View fields do not match coupon fields by name: expiration date goes to priceText,
        // discount text to brandText, coupon message to shippingText, created date to sizeText,
        // coupon name to nameText and status to stockText.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null coupon all six strings stay null and are still written, so every
                // view receives null text.
                if (item != null) {
                    // read item.expirationDate
                    priceText = item.getExpirationDate();
                    // read item.discountText
                    brandText = item.getDiscountText();
                    // read item.couponMessage
                    shippingText = item.getCouponMessage();
                    // read item.createdDate
                    sizeText = item.getCreatedDate();
                    // read item.couponName
                    nameText = item.getCouponName();
                    // read item.status
                    stockText = item.getStatus();
                }
        }
        // Runs only when bit 0x1 or 0x2 is set; a pass with neither bit changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.brandText, brandText);
            TextBindingAdapter.setText(this.nameText, nameText);
            TextBindingAdapter.setText(this.priceText, priceText);
            TextBindingAdapter.setText(this.shippingText, shippingText);
            TextBindingAdapter.setText(this.sizeText, sizeText);
            TextBindingAdapter.setText(this.stockText, stockText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any setItem, until the next executeBindings
            // clears the flags.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-rebind bit, which the 0x3 mask in executeBindings
            // treats the same as an item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 0x1: item, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
