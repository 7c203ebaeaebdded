/*
 * Binds a staff list item from three inputs: a RankBadge for the rank label, a StaffWithFollowDpo
 * for name, label, height and follow state, and a StaffIconView.TypeData for the icon. Each setter
 * stores its value, sets its own dirty bit (staff model 0x1, icon state 0x2, view model 0x4),
 * notifies listeners and requests a rebind. invalidateAll sets 0x8. executeBindings then updates
 * only the view groups whose bit, or 0x8, is set, so changing one input leaves the other inputs'
 * views untouched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.dpo.StaffWithFollowDpo;
import app.model.Staff;
import app.recycler.RankBadge;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class StylingItemBinding extends StaffItemBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cover_image and filter are placed through ids, at slots 7 and 8. Slots 1 to 6 are
        // filled from binding tags and slot 0 is the root, so mapBindings asks for 9.
        sViewsWithIds.put(R.id.cover_image, 7);
        sViewsWithIds.put(R.id.filter, 8);
    }

    public StylingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StylingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven views have their tags cleared below; the two placed through the id table at slots
        // 7 and 8 are not.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (StaffIconView) bindings[1]
            );
        this.labelText.setTag(null);
        this.rootLayout.setTag(null);
        this.followButton.setTag(null);
        this.heightText.setTag(null);
        this.rankText.setTag(null);
        this.staffName.setTag(null);
        this.staffIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of the masks 0x9, 0xc and 0xa, so a full invalidation
                // refreshes every group.
                mDirtyFlags = 0x8L;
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
    public void setStaffModel(@Nullable RankBadge StaffModel) {
        // The value is stored before the bit is set and the rebind requested, so the pass
        // triggered here reads the new value.
        this.mStaffModel = StaffModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StaffWithFollowDpo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIconState(@Nullable StaffIconView.TypeData IconState) {
        this.mIconState = IconState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long viewModelStaffHeight = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These reads happen after the flags are cleared, so a setter running now sets its bit
        // again and gets a later pass.
        RankBadge staffModel = mStaffModel;
        StaffIconView.TypeData iconState = mIconState;
        StaffWithFollowDpo viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowed = false;
        Long viewModelStaffHeight2 = null;
        String viewModelStaffLabelName = null;
        boolean staffModelHasRank = false;
        String staffModelRankText = null;
        Drawable staffModelRankNumber = null;
        int staffModelIsTopThreeViewRootGetColorGrayFromResourcesString = 0;

        // The mask 0x9 is the staff-model bit or full invalidation. With a null staffModel,
        // hasRank is false, the text and background are null, and the color falls to text_primary
        // because isTopThree stays false.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean staffModelIsTopThree = false;
                if (staffModel != null) {
                    staffModelHasRank = staffModel.hasRank();
                    staffModelRankText = staffModel.getRankText();
                    staffModelRankNumber = staffModel.getBackground();
                    staffModelIsTopThree = staffModel.isTopThree();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(staffModelIsTopThree) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // top three ranks are drawn in white, the rest in the primary text color
                staffModelIsTopThreeViewRootGetColorGrayFromResourcesString = staffModelIsTopThree ? getColorFromResource(rankText, R.color.white) : getColorFromResource(rankText, R.color.text_primary);
        }

        String viewModelStaffName = null;
        // The mask 0xc is the view-model bit or full invalidation. A null viewModel or null staff
        // leaves label and name null and the boxed height null, which safeUnbox turns into 0.
        if ((dirtyFlags & 0xcL) != 0) {
                Staff viewModelStaff = null;
                boolean viewModelIsFollowed = false;
                if (viewModel != null) {
                    viewModelStaff = viewModel.getStaff();
                    viewModelIsFollowed = viewModel.isFollowed();
                }

            if (viewModelStaff != null) {
                viewModelStaffLabelName = viewModelStaff.getLabelName();
                viewModelStaffName = viewModelStaff.getName();
                viewModelStaffHeight2 = viewModelStaff.getHeight();
            }
                // The follow button is enabled only while the staff is not followed: isFollowed
                // true gives false, and a null viewModel gives true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowed = !viewModelIsFollowed;
                viewModelStaffHeight = ViewDataBinding.safeUnbox(viewModelStaffHeight2);
        }

        // Example: setViewModel alone leaves the flags at 0x4, so only this block and its
        // computation above run, and the rank and icon views keep their last values.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelStaffLabelName);
            this.followButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowed);
            BindingAdapters.setHeight(this.heightText, viewModelStaffHeight);
            TextViewBindingAdapter.setText(this.staffName, viewModelStaffName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Background, text, color and visibility are set together, so a new RankBadge replaces
            // all four even when some come back null.
            ViewBindingAdapter.setBackground(this.rankText, staffModelRankNumber);
            TextViewBindingAdapter.setText(this.rankText, staffModelRankText);
            this.rankText.setTextColor(staffModelIsTopThreeViewRootGetColorGrayFromResourcesString);
            BindingAdapters.setRankVisible(this.rankText, staffModelHasRank);
        }
        // The mask 0xa is the icon-state bit or full invalidation; iconState is passed as is,
        // including null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.staffIconView.setType(iconState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
