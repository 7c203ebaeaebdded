/*
 * Shows a list item's small banner image in a card by loading the banner's image URL into the
 * image view. setViewModel stores the item, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then reads the banner and its URL and hands the URL to the image view. Bit 0x2
 * marks a full rebind and is the state the constructor leaves, so the first pass runs even if no
 * view model is ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listitem.BrandSmallBannerListItem;
import app.model.BrandSmallBanner;

public class ImageCardBinding2 extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ImageCardBinding2(DataBindingComponent bindingComponent, View root) {
        // The bindings array has two slots, the card at index 0 and the image at index 1. There
        // are no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops a pending 0x1 bit. That bit is not
                // needed: 0x2 still matches the 0x3 mask in executeBindings, so a full pass
                // rereads the view model anyway.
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
    public void setViewModel(BrandSmallBannerListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        BrandSmallBannerListItem viewModel = mViewModel;
        java.lang.String viewModelBrandSmallBannerImageUrl = null;
        BrandSmallBanner viewModelBrandSmallBanner = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBrandSmallBanner()
                    viewModelBrandSmallBanner = viewModel.getBrandSmallBanner();
                }


                if (viewModelBrandSmallBanner != null) {
                    // read viewModel.brandSmallBanner.imageUrl
                    viewModelBrandSmallBannerImageUrl = viewModelBrandSmallBanner.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when the view model or its banner is null, so the image view is still
            // updated in that case.
            this.imageView.setImageURI(viewModelBrandSmallBannerImageUrl);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }
}
