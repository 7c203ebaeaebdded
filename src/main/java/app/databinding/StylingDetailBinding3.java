/*
 * Shows a favourite on or off drawable on nextButton from the favourite state of a
 * StaffStylingDetailViewModel. The model's getFavoriteState LiveData is observed as local field 0:
 * a change to it sets bit 0x1, setStaffStylingDetail sets 0x2 and invalidateAll sets 0x4.
 * executeBindings reads the current DetailDpo and picks ic_favorite_circle_button_on when
 * isFavorite is true, or the off drawable otherwise. It loads the drawable with nextButton's
 * context and sets it through ImageBindingAdapter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ImageBindingAdapter;
import resources.DrawableUtils;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailViewModel;
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo;

public class StylingDetailBinding3 extends StaffStylingDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five slots in all: the root at 0, nextButton at 1, and the views found by id at 2 to 4.
        sViewsWithIds.put(R.id.styling_detail_view, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.web_view_measurement, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit set of bindings that still have to be evaluated; -1 marks all of them.
    private long mDirtyFlags = -1L;

    public StylingDetailBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StylingDetailBinding3(final DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, the favourite state LiveData registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.nextButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteState((androidx.lifecycle.LiveData) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeFavoriteState(androidx.lifecycle.LiveData FavoriteState, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true makes the library request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStaffStylingDetail(@Nullable StaffStylingDetailViewModel StaffStylingDetail) {
        this.mStaffStylingDetail = StaffStylingDetail;
        synchronized(this) {
            // OR keeps any pending bits, so a new view model and an invalidate fold into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffStylingDetailDpo.DetailDpo staffStylingDetailFavoriteStateE = null;
        boolean staffStylingDetailFavoriteStateEIsFavorite = false;
        LiveData staffStylingDetailFavoriteState = null;
        Drawable nextButtonDrawable = null;
        StaffStylingDetailViewModel staffStylingDetail = mStaffStylingDetail;

        // 0x7 covers all three bits, so any of them reruns the whole chain from LiveData to
        // drawable.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model the LiveData is null. Registering null below then drops any
                // observer left on an earlier model's LiveData.
                staffStylingDetailFavoriteState = (staffStylingDetail != null) ? staffStylingDetail.getFavoriteState() : null;

                updateLiveDataRegistration(0, staffStylingDetailFavoriteState);


                if (staffStylingDetailFavoriteState != null) {
                    staffStylingDetailFavoriteStateE = (StaffStylingDetailDpo.DetailDpo) staffStylingDetailFavoriteState.getValue();
                }

            // A null LiveData or an unset value leaves isFavorite false, so the off drawable is
            // chosen.
            if (staffStylingDetailFavoriteStateE != null) {
                staffStylingDetailFavoriteStateEIsFavorite = staffStylingDetailFavoriteStateE.isFavorite();
            }
            // Records which branch of the drawable choice below is taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(staffStylingDetailFavoriteStateEIsFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, a DetailDpo with isFavorite true gives the on drawable. When the
                // LiveData later emits one with false, slot 0 sets 0x1, and the next pass swaps in
                // the off drawable.
                nextButtonDrawable = DrawableUtils.getDrawable(nextButton.getContext()
                            ,staffStylingDetailFavoriteStateEIsFavorite ? R.drawable.ic_favorite_circle_button_on : R.drawable.ic_favorite_circle_button_off);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The write shares the read mask, so the drawable is reapplied whenever it was
            // recomputed.
            ImageBindingAdapter.setImageDrawable(this.nextButton, nextButtonDrawable);
        }
    }
}
