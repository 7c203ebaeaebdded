/*
 * Renders a size option as one TextView whose text is the size name and whose background and text
 * colour depend on whether the option is selected. setOption stores the SizeSelectorDpo and sets
 * flag bit 1, invalidateAll sets bit 2, and each requests a rebind. executeBindings reads the
 * option once and applies background, text and colour together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import app.model.ItemsCatalogSkusSize;
import app.styling.SizeSelectorDpo;
import resources.DrawableUtils;
import jp.ralvebex.android.dailystyling.R;

public class SizeSelectBinding extends AbstractOptionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id table, mapBindings fills both slots from the views' binding tags alone: slot 0 is
     * the root ConstraintLayout and slot 1 is the size text.
     */
    private static final SparseIntArray viewIds = null;

    private final ConstraintLayout rootLayout;
    private final TextView sizeText;
    private long dirtyFlags;

    public SizeSelectBinding(
        final DataBindingComponent bindingComponent,
        final View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                includes,
                viewIds
            )
        );
    }

    private SizeSelectBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        // As in the other bindings, invalidateAll overwrites the -1 with 2, so the first pass
        // still applies the option.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText = (TextView) bindings[1];
        this.sizeText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    public void setOption(
        final SizeSelectorDpo option
    ) {
        // Only the field and the flag change here; views are updated later, when the requested
        // rebind runs executeBindings.
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int sizeTextViewTextColorViewDataBindingColorGetColorSizeTextViewColorWhiteA100SizeTextViewColorSadGrey = 0;
        Drawable sizeTextViewContextDrawableGetDrawableSizeTextViewBackgroundSizeSelectedSizeTextViewBackgroundSi = null;
        boolean booleanOptionSelected = false;
        String itemsCatalogSkusSizeSizeName = null;
        final SizeSelectorDpo option = this.option;
        // Either bit in mask 3 means the option or the whole binding changed, and every view
        // property is recomputed rather than only the one affected.
        final long l3 = dirtyFlags & 3;
        if (l3 != 0) {
            // A null option, or an option whose size is null, leaves selected false and the name
            // null, so the view shows the unselected background and grey text with no label.
            if (option != null) {
                booleanOptionSelected = option.isSelected();
                final ItemsCatalogSkusSize size = option.getSize();
                if (size != null) {
                    itemsCatalogSkusSizeSizeName = size.getSizeName();
                }
            }
        }
        if (l3 != 0) {
            if (booleanOptionSelected) {
                dirtyFlags |= 40;
            } else {
                dirtyFlags |= 20;
            }
        }
        if (l3 != 0) {
            // For example, an option with isSelected true yields background_size_selected and
            // white_A100 text, while false yields background_size_unselected and sad_grey.
            sizeTextViewContextDrawableGetDrawableSizeTextViewBackgroundSizeSelectedSizeTextViewBackgroundSi = DrawableUtils.getDrawable(
                this.sizeText.getContext(),
                booleanOptionSelected ? R.drawable.background_size_selected : R.drawable.background_size_unselected);
        }
        if (l3 != 0) {
            if (booleanOptionSelected) {
                sizeTextViewTextColorViewDataBindingColorGetColorSizeTextViewColorWhiteA100SizeTextViewColorSadGrey =
                        ViewDataBinding.getColorFromResource(sizeText, R.color.white_A100);
            } else {
                sizeTextViewTextColorViewDataBindingColorGetColorSizeTextViewColorWhiteA100SizeTextViewColorSadGrey =
                        ViewDataBinding.getColorFromResource(sizeText, R.color.sad_grey);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BackgroundBindingAdapter.setBackground(this.sizeText, sizeTextViewContextDrawableGetDrawableSizeTextViewBackgroundSizeSelectedSizeTextViewBackgroundSi);
            TextBindingAdapter.setText(this.sizeText, itemsCatalogSkusSizeSizeName);
            // The colour is applied directly on the TextView, while background and text go through
            // the binding adapters.
            this.sizeText.setTextColor(
                sizeTextViewTextColorViewDataBindingColorGetColorSizeTextViewColorWhiteA100SizeTextViewColorSadGrey);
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
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
