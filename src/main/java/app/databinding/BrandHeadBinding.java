/*
 * Shows the brand held by a BrandViewModel in a dialog, filling a logo image and three text views
 * from the MasterBrand value of the view model's selected-brand LiveData. setBrandInfo and
 * LiveData changes only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-registers the LiveData observer, reads the
 * current value and writes all four views. Views are located once, at construction, from the slot
 * array built by mapBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import androidx.lifecycle.LiveData;
import jp.ralvebex.android.dailystyling.ui.brand.BrandViewModel;
import app.model.MasterBrand;

/**
 * Binds the selected brand of a BrandViewModel into the brand dialog views. It observes one
 * LiveData (local field 0) and tracks its pending work in mDirtyFlags.
 */
public class BrandHeadBinding extends DialogBrandInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the back button needs an id lookup; it takes slot 5, the last of the six slots
        // passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 5);
    }
    // views
    private final android.widget.FrameLayout mContainer;

    public BrandHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrandHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Slots 1 to 5 become the views held by the base
        // class, and slot 0 is the root container kept here.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.followerText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass writes every view even before a
        // view model is set.
        invalidateAll();
    }
    /**
     * A change delivered for the LiveData arrives with fieldId 0. Only then is bit 0x1 set and
     * true returned, which makes the caller schedule a rebind.
     */
    private boolean onChangeData(LiveData<MasterBrand> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<MasterBrand>) object, fieldId);
        }
        return false;
    }




    @Override
    public void setBrandInfo(BrandViewModel BrandInfo) {
        // The value is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new view model.
        this.brandInfo = BrandInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBrandImageLargeUrl = null;
        java.lang.String dataName = null;
        java.lang.String dataDescription = null;
        java.lang.String dataNameKana = null;
        MasterBrand dataValue = null;
        BrandViewModel brandInfo = this.brandInfo;
        LiveData<MasterBrand> data = null;

        // 0x7 covers data, brandInfo and invalidate all, so any pending bit recomputes everything.
        // For example, setBrandInfo leaves 0x2, and 0x2 & 0x7 = 0x2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (brandInfo != null) {
                    // read brandInfo.getSelectedBrandFlow()
                    data = brandInfo.getSelectedBrandFlow();
                }
                // Registration follows the current view model: with a null brandInfo, data stays
                // null and slot 0 stops observing the previous LiveData.
                updateLiveDataRegistration(0, data);


                if (data != null) {
                    // read data.getValue()
                    dataValue = data.getValue();
                }


                // With no view model, no LiveData or no value yet, all four strings stay null and
                // are still written below.
                if (dataValue != null) {
                    // read data.getValue().getBrandImageLargeUrl()
                    dataBrandImageLargeUrl = dataValue.getBrandImageLargeUrl();
                    // read data.getValue().getDescription()
                    dataDescription = dataValue.getDescription();
                    // read data.getValue().getName()
                    dataName = dataValue.getName();
                    // read data.getValue().getNameKana()
                    dataNameKana = dataValue.getNameKana();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.logoImage.setImageURI(dataBrandImageLargeUrl);
            TextBindingAdapter.setText(this.nameText, dataName);
            TextBindingAdapter.setText(this.descriptionText, dataDescription);
            TextBindingAdapter.setText(this.followerText, dataNameKana);
        }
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
                // This is an assignment, not an OR: the old bits are dropped, since 0x4 alone
                // already makes executeBindings recompute every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): brandInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
