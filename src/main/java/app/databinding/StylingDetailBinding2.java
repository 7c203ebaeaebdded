/*
 * Binds a MemberBarcodeListItem onto a card layout. It shows the member tier's badge and name, a
 * barcode bitmap and text, and a return-rate line. It switches between two view groups depending
 * on whether a barcode exists. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads every value from the model under the 0x3 mask and writes all the views in
 * one block, so any change refreshes the whole card.
 */
package app.databinding;

import android.view.View;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.listitem.MemberBarcodeListItem;
import jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier;

public class StylingDetailBinding2 extends ItemCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These nine ids fill slots 8 to 16 of the binding array. Slots 0 to 7 come from binding
        // tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.barcode_container, 8);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.rank, 9);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.star_1, 10);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.star_2, 11);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.star_3, 12);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.info, 13);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.text_error, 14);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.button_error, 15);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.space, 16);
    }

    private long mDirtyFlags = -1;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StylingDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The array has 17 slots: the root at 0, tagged views at 1 to 7 and id-mapped views at 8
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StylingDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match ItemCardBinding's constructor parameters; the slot
        // numbers come from the mapping above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags only on the views that executeBindings writes or the root; the id-mapped
        // views carry no binding tag.
        this.badgeImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.contentGroup.setTag(null);
        this.footerGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return  false;
    }

    @Override
    public void setViewModel(MemberBarcodeListItem ViewModel) {
        // The value is stored in mViewModel2, which executeBindings reads, not in a field named
        // viewModel.
        this.mViewModel2 = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleTextResourcesGetStringMemberLabelReductionRateReturnRate = null;
        java.lang.String ViewModelBarcode = null;
        android.graphics.Bitmap ViewModelBarcodeBitmap = null;
        MemberBarcodeListItem ViewModel = mViewModel2;
        int ViewModelMemberRankResourceNameRes = 0;
        int ViewModelMemberRankResourceBackground = 0;
        boolean ViewModelBarcodeNull = false;
        boolean ViewModelBarcodeNull2 = false;
        java.lang.Long ViewModelReturnRate = null;
        MembershipTier ViewModelMemberRankResource = null;
        android.content.res.Resources subtitleTextResources = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, the barcode, bitmap, tier and return rate all stay
                // null. The barcode checks below then resolve to null and not null.
                if (ViewModel != null) {
                    // read ViewModel.barcodeBitmap
                    ViewModelBarcodeBitmap = ViewModel.getBarcodeBitmap();
                    // read ViewModel.barcode
                    ViewModelBarcode = ViewModel.getBarcode();
                    // read ViewModel.memberRankResource
                    ViewModelMemberRankResource = ViewModel.getMemberRankResource();
                    // read ViewModel.returnRate
                    ViewModelReturnRate = ViewModel.getReturnRate();
                }


                // read ViewModel.barcode != null
                ViewModelBarcodeNull2 = (ViewModelBarcode) != (null);
                // read ViewModel.barcode == null
                ViewModelBarcodeNull = (ViewModelBarcode) == (null);


                // read subtitleText.getResources()
                subtitleTextResources = subtitleText.getResources();


                // Without a tier, both the background and nameRes stay 0, so the badge gets 0 and
                // descriptionText is cleared below.
                if (ViewModelMemberRankResource != null) {
                    // read ViewModel.memberRankResource.background
                    ViewModelMemberRankResourceBackground = ViewModelMemberRankResource.getBackground();
                    // read ViewModel.memberRankResource.nameRes
                    ViewModelMemberRankResourceNameRes = ViewModelMemberRankResource.getNameRes();
                }
                // read subtitleText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.member_label_reduction_rate, ViewModel.returnRate)
                subtitleTextResourcesGetStringMemberLabelReductionRateReturnRate = subtitleTextResources.getString(jp.ralvebex.android.dailystyling.R.string.member_label_reduction_rate, ViewModelReturnRate);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setBadgeImage(this.badgeImage, ViewModelMemberRankResourceBackground);
            // A null bitmap clears the image.
            this.thumbnailImage.setImageBitmap(ViewModelBarcodeBitmap);
            BindingAdapters.setVisible(this.contentGroup, ViewModelBarcodeNull);
            BindingAdapters.setVisible(this.footerGroup, ViewModelBarcodeNull2);
            TextBindingAdapter.setText(this.titleText, ViewModelBarcode);
            TextBindingAdapter.setText(this.subtitleText, subtitleTextResourcesGetStringMemberLabelReductionRateReturnRate);
            // The int overload of setText looks a nonzero nameRes up as a string resource id.
            if (ViewModelMemberRankResourceNameRes != 0) {
                this.descriptionText.setText(ViewModelMemberRankResourceNameRes);
            } else {
                // A zero nameRes, including when the tier or the model is null, clears the text
                // instead of looking up id 0, which would throw Resources.NotFoundException.
                this.descriptionText.setText(null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 alone, which the 0x3 mask in executeBindings picks up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
