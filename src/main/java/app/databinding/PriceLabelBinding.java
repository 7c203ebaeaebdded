/*
 * Shows one price in a single TextView from an ItemPrice held in the inherited viewModel field.
 * executeBindings reads the price and discount rate and formats the price through a string
 * resource. It colours the text coral when the rate is above zero and text_primary otherwise, and
 * hides the view when there is no ItemPrice. Nothing is observed and setVariable accepts nothing,
 * so a pass only writes the view when bit 1 or 2 is dirty; invalidateAll supplies 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.model.ItemPrice;
import jp.ralvebex.android.dailystyling.R;

public class PriceLabelBinding extends BaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no ids and no includes, mapBindings fills a single slot, index 0, which holds the price
     * TextView.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;
    private final TextView priceView;

    public PriceLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private PriceLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.priceView = (TextView) bindings[0];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean priceGone;
        long discountRate = 0L;
        long price = 0L;
        int priceViewVisibility = 0;
        boolean dealing;
        String resourcesGetString;
        int colorId;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemPrice itemPrice = this.viewModel;
        // Mask 3 covers bits 1 and 2; invalidateAll sets 2, so the first pass always recomputes
        // text, colour and visibility.
        long bindPriceValue = dirtyFlags & 3L;
        if (bindPriceValue != 0L) {
            // Example: a null ItemPrice leaves rate and price at 0, sets visibility to 8 (GONE),
            // keeps dealing false, formats the text with 0 and picks text_primary.
            priceGone = itemPrice == null;
            if (bindPriceValue != 0L) {
                dirtyFlags |= priceGone ? 8L : 4L;
            }
            if (itemPrice != null) {
                discountRate = itemPrice.getDiscountRate();
                price = itemPrice.getPrice();
            }
            if (priceGone) {
                priceViewVisibility = 8;
            }
            // Example: a discount rate of 10 gives dealing true and coral text; a rate of 0 or
            // below keeps text_primary.
            dealing = discountRate > 0;
            resourcesGetString = this.priceView.getResources().getString(R.string.com_label_price, Long.valueOf(price));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= dealing ? 32L : 16L;
            }
            // getColorFromResource resolves the colour id through the view's resources, so the
            // result is a colour int that setTextColor can take directly.
            colorId = ViewDataBinding.getColorFromResource(this.priceView, dealing ? R.color.coral : R.color.text_primary);
        } else {
            // With bits 1 and 2 both clear, nothing below writes to the view, so these defaults
            // are never applied.
            dealing = false;
            colorId = 0;
            resourcesGetString = null;
            priceViewVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.priceView, resourcesGetString);
            this.priceView.setTextColor(colorId);
            this.priceView.setVisibility(priceViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
