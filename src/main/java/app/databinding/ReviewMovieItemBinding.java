/*
 * Binds a full-screen review-movie page: a FrameLayout root, a VideoView, guidelines, action rows,
 * a seek bar, a measurement WebView and a play icon. Only the play icon is driven by data.
 * setParentViewModel stores a ReviewMovieParentViewModel and marks it dirty. executeBindings then
 * observes the boolean LiveData returned by its getLoadingState and shows a mute-on or mute-off
 * drawable. Changes to that LiveData come back through onFieldChange, set a dirty bit and cause
 * another pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapters.ImageBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconFollowView;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieViewModel;
import resources.DrawableUtils;

public class ReviewMovieItemBinding extends ReviewMovieBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 21 are found by id. Slots 0 and 1, the root and the play icon, are located by
        // tag, which is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_movie, 2);
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.navigation_back, 6);
        sViewsWithIds.put(R.id.follow, 7);
        sViewsWithIds.put(R.id.staff_icon, 8);
        sViewsWithIds.put(R.id.favorite, 9);
        sViewsWithIds.put(R.id.favorite_icon, 10);
        sViewsWithIds.put(R.id.favorite_label, 11);
        sViewsWithIds.put(R.id.wearing, 12);
        sViewsWithIds.put(R.id.wearing_icon, 13);
        sViewsWithIds.put(R.id.detail, 14);
        sViewsWithIds.put(R.id.detail_icon, 15);
        sViewsWithIds.put(R.id.comment, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.share_icon, 18);
        sViewsWithIds.put(R.id.mute, 19);
        sViewsWithIds.put(R.id.seek_bar, 20);
        sViewsWithIds.put(R.id.web_view_measurement, 21);
    }
    private final FrameLayout mboundView0;
    private long dirtyFlags = -1L;

    public ReviewMovieItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the twenty ids above plus the root and the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ReviewMovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 1
            , (Guideline) bindings[5]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[15]
            , (Guideline) bindings[4]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[1]
            , (ImageButton) bindings[6]
            , (VideoView) bindings[2]
            , (SeekBar) bindings[20]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[18]
            , (StaffIconFollowView) bindings[8]
            , (Guideline) bindings[3]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (WebView) bindings[21]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags used to locate the root and the play icon during mapping; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of the mask 11 (0x8|0x2|0x1) used in executeBindings, so a full
            // invalidate redraws the icon.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 counts: it sets bit 0x1, which is also inside mask 11, and returns true so a
     * rebind is scheduled.
     */
    private boolean onChangeLiveData(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setParentViewModel(
            ReviewMovieParentViewModel value) {
        this.mParentViewModel = value;
        synchronized(this) {
            // Bit 0x2 also falls inside mask 11, so the drawable is recomputed from the new parent
            // view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(
            ReviewMovieViewModel value) {
        this.mViewModel = value;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so changes during the pass set new bits
            // rather than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewMovieParentViewModel parentViewModel = this.mParentViewModel;
        Drawable muteDrawable = null;
        if ((dirtyFlags & 11) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> parentViewModelMuted = null;
            if (parentViewModel != null) {
                // read parentViewModel.muted
                parentViewModelMuted = parentViewModel.getLoadingState();
            }
            // Moves observer slot 0 onto the current LiveData and drops any earlier one, so only
            // the current parent's value triggers onChangeLiveData.
            updateLiveDataRegistration(0, parentViewModelMuted);
            // safeUnbox turns a null LiveData or a null value into false. Example: a value of true
            // gives ic_mute_on, while no parent view model gives ic_mute_off.
            boolean muted = safeUnbox(parentViewModelMuted != null ? parentViewModelMuted.getValue() : null);
            if ((dirtyFlags & 11) != 0) {
                if (muted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Loads the drawable with the icon's own context, so resources resolve against the
            // icon's theme.
            muteDrawable = DrawableUtils.getDrawable(this.playIcon.getContext(), muted ? R.drawable.ic_mute_on : R.drawable.ic_mute_off);
        }
        if ((dirtyFlags & 11) != 0) {
                ImageBindingAdapter.setImageDrawable(this.playIcon, muteDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
