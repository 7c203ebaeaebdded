/*
 * Shows a SubBrandIndexItem's index text in a single TextView and colours it by selection: a
 * selected item gets black_A100, any other colorAccent. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind; executeBindings snapshots and clears the flags under the lock, reads
 * isSelected and getIndexText, resolves the colour and writes both to the view. invalidateAll,
 * called from the constructor, sets bit 0x2 so the first pass runs even with no model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import ui.subbrand.SubBrandIndexItem;

public class SingleTextBinding6 extends TextUiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids to look up: the single slot is the root TextView itself, found through its
        // binding tag.
        sViewsWithIds = null;
    }

    public SingleTextBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the text and colour come from the same model.
        SubBrandIndexItem model = this.model;
        int ModelIsSelectedViewMboundView0AndroidColorColorAccentViewMboundView0AndroidColorBlack100 = 0;
        java.lang.String modelIndexText = null;
        boolean modelIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, isSelected stays false and the text stays null, so the view is
            // cleared and coloured colorAccent.
            if (model != null) {
                // read model.isSelected()
                modelIsSelected = model.isSelected();
                // read model.indexText
                modelIndexText = model.getIndexText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read model.isSelected() ? @color/black_A100 : @color/colorAccent
            ModelIsSelectedViewMboundView0AndroidColorColorAccentViewMboundView0AndroidColorBlack100 = modelIsSelected ? getColorFromResource(this.textView, R.color.black_A100) : getColorFromResource(this.textView, R.color.colorAccent);
        }
        // Example: a selected model with index text "A" writes "A" in black_A100; after setModel
        // with an unselected model the next pass rewrites the text and switches the colour to
        // colorAccent. Both writes happen together whenever bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.textView, modelIndexText);
            this.textView.setTextColor(ModelIsSelectedViewMboundView0AndroidColorColorAccentViewMboundView0AndroidColorBlack100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x3L): model.isSelected() ? @color/black_A100 : @color/colorAccent (not selected)
        flag 3 (0x4L): model.isSelected() ? @color/black_A100 : @color/colorAccent (selected)
    flag mapping end*/
    public @Override
    void setModel(SubBrandIndexItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, which the 0x3 mask still matches, forcing a full
            // rewrite of text and colour.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the model must be set through setModel.
        return false;
    }
}
