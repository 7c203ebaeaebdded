/*
 * Shows a StaffItemDpo.StaffItem in a card: brand name, name and height text plus two image URLs
 * loaded into Drawee views. setItem stores the item, sets dirty bit 0x1 and requests a rebind;
 * executeBindings snapshots and clears the flags under the lock, reads every value from the item,
 * then writes them all to the views. The constructor's invalidateAll sets bit 0x2 so the first
 * pass runs even before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.styling.StaffItemDpo;
import jp.ralvebex.android.dailystyling.R;

public class FilterBinding extends ItemDetailBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Guidelines and the filter view have no binding tags, so they are found by id into slots
        // 6 to 10 of an 11-slot array; slots 0 to 5 come from the tagged bound views.
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.guideline_top, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
        sViewsWithIds.put(R.id.filter, 10);
    }

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass constructor's parameters; the casts alone do
        // not catch a swap between two TextViews or two Drawee views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.brandText.setTag(null);
        this.container.setTag(null);
        this.fitImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.styleImage.setTag(null);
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
        // Read once into a local so all five values come from the same item even if setItem runs
        // meanwhile.
        StaffItemDpo.StaffItem item = this.item;

        java.lang.String itemImageUrl = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemStyle = null;
        long itemHeight = 0L;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null and height stays 0, and those defaults are
            // still pushed to the views below, clearing them.
            if (item != null) {
                itemImageUrl = item.getStaffImageUrl();
                itemStyle = item.getStyleImageUrl();
                itemHeight = item.getHeight();
                itemName = item.getName();
                itemBrandName = item.getBrandName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values go to views as follows: brand name to brandText, styleImageUrl to fitImage,
            // height to titleText via setHeightText, name to priceText, staffImageUrl to
            // styleImage.
            adapters.TextBindingAdapter.setText(this.brandText, itemBrandName);
            this.fitImage.setImageURI(itemStyle);
            app.binding.VisibilityBindingAdapters.setHeightText(this.titleText, itemHeight);
            adapters.TextBindingAdapter.setText(this.priceText, itemName);
            this.styleImage.setImageURI(itemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public @Override
    void setItem(StaffItemDpo.StaffItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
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
            // Replaces all pending bits with 0x2, which the 0x3 mask in executeBindings still
            // matches, so a full refresh rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
