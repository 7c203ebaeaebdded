/*
 * Binds a BoxSkuDpo into a card: brand name to titleText, item name to subtitleText, image URL to
 * imageView, and color and size formatted through a string resource into priceText. setViewModel
 * and invalidateAll set dirty bits and request a rebind. executeBindings then snapshots and clears
 * them, reads the model once and pushes the four values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.BoxSkuDpo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.ralvebex.android.dailystyling.R;

public class SkuDetailBinding extends ItemCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;
    /**
     * Root layout, kept only so its binding tag can be cleared.
     */
    private final ConstraintLayout container;

    public SkuDetailBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Five slots: container 0, image 1, title 2, subtitle 3, price 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIds));
    }

    private SkuDetailBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (TextView) objs[2], (SimpleDraweeView) objs[1], (TextView) objs[3], (TextView) objs[4]);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.container =  (ConstraintLayout) objs[0];
        this.container.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable BoxSkuDpo viewModel) {
        // Bit 1 marks the model change; it is set under the lock before requestRebind.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BoxSkuDpo viewModel = this.viewModel;
        String brandName = null;
        String itemName = null;
        String imageUrl = null;
        String detailText = null;

        // Mask 3 covers the model bit and the bit 2 set by invalidateAll, e.g. flags become 3
        // after construction plus setViewModel.
        if ((dirtyFlags & 3L) != 0L) {
            String sizeName = null;
            String colorName = null;
            // With a null model all five strings stay null, and the format call still runs with
            // null color and size.
            if (viewModel != null) {
                sizeName = viewModel.getSizeName();
                brandName = viewModel.getBrandName();
                itemName = viewModel.getItemName();
                colorName = viewModel.getColorName();
                imageUrl = viewModel.getImageUrl();
            }

            // Loads the format string from priceText's resources and fills it with color first,
            // then size.
            detailText = String.format(priceText.getResources().getString(R.string.common_box_sku_2_detail), colorName, sizeName);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleText, brandName);
            imageView.setImageURI(imageUrl);
            TextViewBindingAdapter.setText(subtitleText, itemName);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(priceText, detailText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
