/*
 * Fills an item row from a BoxItemDpo: the brand name goes to the title, the item name to the
 * subtitle and the image URL to the image view. setViewModel() marks bit 0x1 dirty and
 * invalidateAll() sets bit 0x2; both request a rebind. executeBindings() then takes and clears the
 * flags under the object lock. If either bit is set, it reads all three values and writes them to
 * the views, so a null view model writes null to each view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;

public class FavoriteItemBinding extends ImageTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 4 and 5, so mapBindings() still
     * hands them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public FavoriteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 to 3 hold the three views bound in executeBindings(), and
        // slots 4 and 5 are the ids from sViewsWithIds. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (TextView) bindings[2]
            , (ImageButton) bindings[4]
            , (Guideline) bindings[5]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings() used to locate these views.
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigning 0x2 instead of OR-ing it is enough, because executeBindings() tests both
            // bits with the single 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No LiveData or observable field is ever registered, so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public void setViewModel(app.styling.BoxItemDpo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change made during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemName = null;
        java.lang.String viewModelBrandName = null;
        app.styling.BoxItemDpo viewModel = this.mViewModel;
        java.lang.String viewModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {





                if (viewModel != null) {
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.getBrandName();
                    // read viewModel.itemName
                    viewModelItemName = viewModel.getItemName();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes happen together on any dirty bit; a null URL is passed to
            // setImageURI() unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelBrandName);
            this.imageView.setImageURI(viewModelImageUrl);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelItemName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be set through setViewModel().
        return false;
    }
}
