/*
 * Binds a staff detail screen with three groups of views: a follow-style submit button driven by
 * an enabled flag, five social icons, and a retry button driven by the staff detail state. Each
 * setter sets its own dirty bit, 0x1 for enabled and 0x2 for item, and schedules a rebind, while
 * bit 0x4 marks a full rebind. executeBindings tests each group against its own mask, 0x5 for the
 * button styling and 0x6 for the item-driven views, so changing one input leaves the other group's
 * views untouched. The constructor leaves only 0x4 set, so the first pass fills both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import resources.DrawableUtils;
import app.model.SnsInfo;
import app.model.StaffResponse;
import app.staffdetail.StaffDetailState;
import app.binding.VisibilityBindingAdapters;

import jp.ralvebex.android.dailystyling.R;

public class StaffDetailBinding2 extends ImageGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.staff_item_button, 8);
        sViewsWithIds.put(R.id.sns_area_scroll_view, 9);
        sViewsWithIds.put(R.id.sns_area, 10);
        sViewsWithIds.put(R.id.guide_start, 11);
        sViewsWithIds.put(R.id.guide_end, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public StaffDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has thirteen slots: the constraint root at 0, the seven bound views (submit
        // button, five icons, retry button) at 1 to 7, and the five id-mapped views at 8 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StaffDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the seven bound views and the root once mapBindings has
        // located them.
        this.submitButton.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites both input bits, but 0x4 falls inside both the 0x5 and 0x6 masks, so
                // a full pass recomputes each group from the current fields anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits keeps a rebind pending until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // Null is accepted here, because the bind step unboxes it to false.
        this.enabled = Enabled;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass restyles the submit button and leaves the
            // icons and the retry button as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setItem(StaffDetailState Item) {
        this.item = Item;
        synchronized(this) {
            // Example: the flags become 0x2. Since 0x2 & 0x5 is 0, the button block is skipped,
            // while 0x2 & 0x6 is 2, so the icons and retry button are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so no observable fields are registered and
     * no field change ever requests a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags as one step under the lock keeps a setter called mid-pass
        // from being lost, since its bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        StaffDetailState item = this.item;
        int m0ProductItemButtonTextColorActivity2getColorEnabledR_color_azureR_color_white_A1001 = 0;
        java.lang.String m0ProductItemButtonTextActivity2getStringEnabledR_string_update_follow_brand_followingR_string_update_follow_brand_follow = null;
        android.graphics.drawable.Drawable followButtonBackground = null;
        boolean viewModelHasStaffContent = false;
        boolean viewModelStaffResponseIsStoreAccount = false;
        java.lang.String retryButtonText = null;
        boolean viewModelStaffResponseSnsInfoWearUrlNotNull = false;
        boolean viewModelStaffResponseSnsInfoInstagramUrlNotNull = false;
        StaffResponse viewModelStaffResponse = null;
        boolean viewModelStaffResponseSnsInfoYoutubeUrlNotNull = false;
        boolean viewModelStaffResponseSnsInfoTiktokUrlNotNull = false;
        SnsInfo viewModelStaffResponseSnsInfo = null;
        boolean viewModelStaffResponseSnsInfoTwitterUrlNotNull = false;
        java.lang.String viewModelStaffResponseSnsInfoWearUrl = null;
        java.lang.String viewModelStaffResponseSnsInfoInstagramUrl = null;
        java.lang.String viewModelStaffResponseSnsInfoYoutubeUrl = null;
        java.lang.String viewModelStaffResponseSnsInfoTiktokUrl = null;
        java.lang.String viewModelStaffResponseSnsInfoTwitterUrl = null;

        // safeUnbox turns a null enabled value into false, so null is styled the same way as
        // false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(enabled)
                boolean enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(enabledUnboxed) {
                        dirtyFlags |= 0x510L;
                }
                else {
                        dirtyFlags |= 0x288L;
                }
            }


                // read safeUnbox(enabled) ? R.color.azure : R.color.white_A100
                m0ProductItemButtonTextColorActivity2getColorEnabledR_color_azureR_color_white_A1001 = ViewDataBinding.getColorFromResource(this.submitButton, enabledUnboxed ? R.color.azure : R.color.white_A100);
                // read safeUnbox(enabled) ? R.string.update_follow_brand_following : R.string.update_follow_brand_follow
                m0ProductItemButtonTextActivity2getStringEnabledR_string_update_follow_brand_followingR_string_update_follow_brand_follow = (enabledUnboxed) ? this.submitButton.getResources().getString(R.string.update_follow_brand_following) : this.submitButton.getResources().getString(R.string.update_follow_brand_follow);
                // read safeUnbox(enabled) ? R.drawable.background_button_following : R.drawable.background_button_follow_staff
                followButtonBackground = DrawableUtils.getDrawable(this.submitButton.getContext(), enabledUnboxed ? R.drawable.background_button_following : R.drawable.background_button_follow_staff);
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves hasStaffContent false and the staff response null. As a
                // result the retry button is hidden and every icon is hidden.
                if (item != null) {
                    // read item.hasStaffContent()
                    viewModelHasStaffContent = item.hasStaffContent();
                    // read item.getStaffResponse()
                    viewModelStaffResponse = item.getStaffResponse();
                }


                // Without a staff response, isStoreAccount stays false, which selects the
                // reserve-styling text, and the SNS info stays null.
                if (viewModelStaffResponse != null) {
                    // read item.getStaffResponse().isStoreAccount()
                    viewModelStaffResponseIsStoreAccount = viewModelStaffResponse.isStoreAccount();
                    // read item.getStaffResponse().getSnsInfo()
                    viewModelStaffResponseSnsInfo = viewModelStaffResponse.getSnsInfo();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelStaffResponseIsStoreAccount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.getStaffResponse().isStoreAccount() ? R.string.store_info_text : R.string.staff_detail_reserve_styling
                retryButtonText = (viewModelStaffResponseIsStoreAccount) ? this.retryButton.getResources().getString(R.string.store_info_text) : this.retryButton.getResources().getString(R.string.staff_detail_reserve_styling);


                // Each URL stays null when the SNS info is missing, and an icon is shown only for
                // a URL that is not null.
                if (viewModelStaffResponseSnsInfo != null) {
                    // read item.getStaffResponse().getSnsInfo().getWearUrl()
                    viewModelStaffResponseSnsInfoWearUrl = viewModelStaffResponseSnsInfo.getWearUrl();
                    // read item.getStaffResponse().getSnsInfo().getInstagramUrl()
                    viewModelStaffResponseSnsInfoInstagramUrl = viewModelStaffResponseSnsInfo.getInstagramUrl();
                    // read item.getStaffResponse().getSnsInfo().getYoutubeUrl()
                    viewModelStaffResponseSnsInfoYoutubeUrl = viewModelStaffResponseSnsInfo.getYoutubeUrl();
                    // read item.getStaffResponse().getSnsInfo().getTiktokUrl()
                    viewModelStaffResponseSnsInfoTiktokUrl = viewModelStaffResponseSnsInfo.getTiktokUrl();
                    // read item.getStaffResponse().getSnsInfo().getTwitterUrl()
                    viewModelStaffResponseSnsInfoTwitterUrl = viewModelStaffResponseSnsInfo.getTwitterUrl();
                }


                // read item.getStaffResponse().getSnsInfo().getWearUrl() != null
                viewModelStaffResponseSnsInfoWearUrlNotNull = (viewModelStaffResponseSnsInfoWearUrl) != (null);
                // read item.getStaffResponse().getSnsInfo().getInstagramUrl() != null
                viewModelStaffResponseSnsInfoInstagramUrlNotNull = (viewModelStaffResponseSnsInfoInstagramUrl) != (null);
                // read item.getStaffResponse().getSnsInfo().getYoutubeUrl() != null
                viewModelStaffResponseSnsInfoYoutubeUrlNotNull = (viewModelStaffResponseSnsInfoYoutubeUrl) != (null);
                // read item.getStaffResponse().getSnsInfo().getTiktokUrl() != null
                viewModelStaffResponseSnsInfoTiktokUrlNotNull = (viewModelStaffResponseSnsInfoTiktokUrl) != (null);
                // read item.getStaffResponse().getSnsInfo().getTwitterUrl() != null
                viewModelStaffResponseSnsInfoTwitterUrlNotNull = (viewModelStaffResponseSnsInfoTwitterUrl) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Enabled true gives the azure text color, the following string and the following
            // background. False or null gives the white_A100 color, the follow string and the
            // follow_staff background.
            BackgroundBindingAdapter.setBackground(this.submitButton, followButtonBackground);
            TextBindingAdapter.setText(this.submitButton, m0ProductItemButtonTextActivity2getStringEnabledR_string_update_follow_brand_followingR_string_update_follow_brand_follow);
            // setTextColor receives the resolved color value from getColorFromResource, not the
            // resource id.
            this.submitButton.setTextColor(m0ProductItemButtonTextColorActivity2getColorEnabledR_color_azureR_color_white_A1001);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icons follow a fixed order: getInstagramUrl drives imageFirst, getTiktokUrl
            // imageSecond, getTwitterUrl imageThird, getWearUrl imageFourth and getYoutubeUrl
            // imageFifth. For example, a response with only an Instagram URL shows imageFirst
            // alone.
            VisibilityBindingAdapters.setVisible(this.imageFirst, viewModelStaffResponseSnsInfoInstagramUrlNotNull);
            VisibilityBindingAdapters.setVisible(this.imageSecond, viewModelStaffResponseSnsInfoTiktokUrlNotNull);
            VisibilityBindingAdapters.setVisible(this.imageThird, viewModelStaffResponseSnsInfoTwitterUrlNotNull);
            VisibilityBindingAdapters.setVisible(this.imageFourth, viewModelStaffResponseSnsInfoWearUrlNotNull);
            VisibilityBindingAdapters.setVisible(this.imageFifth, viewModelStaffResponseSnsInfoYoutubeUrlNotNull);
            // Text and visibility come from separate sources. Store accounts get the
            // store_info_text string and others the staff_detail_reserve_styling string, but the
            // button is shown only when hasStaffContent is true.
            TextBindingAdapter.setText(this.retryButton, retryButtonText);
            VisibilityBindingAdapters.setVisible(this.retryButton, viewModelHasStaffContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so values arrive only through setEnabled and setItem.
        return false;
    }
}
