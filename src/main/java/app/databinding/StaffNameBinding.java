/*
 * Renders a color choice as a thumbnail with a caption. The SKU's color image URL goes to a
 * SimpleDraweeView, the color name goes to a TextView, and the image border takes one of two color
 * resources depending on whether the choice is selected. setItem sets bit 0x1 and requests a
 * rebind. executeBindings reads the selection and the SKU only when that bit or the invalidate bit
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;
import app.model.CatalogSku;
import jp.ralvebex.android.dailystyling.R;
import app.styling.ColorSelectorDpo;

public class StaffNameBinding extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // There are no id-mapped views; mapBindings finds the caption and the image by their
        // binding tags at slots 1 and 2.
        sparseIds = null;
    }

    public StaffNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, the title text and the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIds));
    }

    private StaffNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            , (SimpleDraweeView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.image.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object localObject, int fieldId) {
        return false;
    }


    @Override
    public void setItem(ColorSelectorDpo colorSelectorDpo) {
        this.item = colorSelectorDpo;
        synchronized (this) {
            // 0x1 marks a new item and lies inside the 0x3 mask tested in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and the field zeroed under the lock, so concurrent setItem
            // calls are kept for the next pass.
            this.dirtyFlags = 0;
        }

        ColorSelectorDpo colorSelectorDpo = this.item;
        String colorSelectorDpoSkuColorName = null;
        boolean selected = false;
        int imageColor = 0;
        String colorSelectorDpoSkuColorImageUrl = null;
        CatalogSku colorSelectorDpoSku = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item keeps selected false and the SKU null, which still yields the unselected
            // border color, null text and a null image URL.
            if (colorSelectorDpo != null) {
                // read ColorSelectorDpo.selected
                selected = colorSelectorDpo.isSelected();
                // read ColorSelectorDpo.sku
                colorSelectorDpoSku = colorSelectorDpo.getSku();
            }

            long eImageSelected = (selected) ? 0x8L : 0x4L;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= eImageSelected;
            }

            // read ColorSelectorDpo.selected ? azure : common_white_a00
            imageColor = ViewDataBinding.getColorFromResource(this.image, (selected) ? R.color.azure : R.color.common_white_a00);

            // SKU fields are read only when a SKU exists, so a selected item with a null SKU still
            // gets the selected border but no caption or image.
            if (colorSelectorDpoSku != null) {
                // read ColorSelectorDpo.sku.colorName
                colorSelectorDpoSkuColorName = colorSelectorDpoSku.getColorName();
                // read ColorSelectorDpo.sku.colorImageUrl
                colorSelectorDpoSkuColorImageUrl = colorSelectorDpoSku.getColorImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are set together, so a selection change also reapplies the caption
            // and the image URL.
            TextBindingAdapter.setText(this.titleText, colorSelectorDpoSkuColorName);
            VisibilityBindingAdapters.setBorderColor(this.image, imageColor);
            this.image.setImageURI(colorSelectorDpoSkuColorImageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits; 0x2 on its own satisfies the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
