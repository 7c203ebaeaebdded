/*
 * Shows a member's point summary from a MemberPointListItem. It covers held points, total points,
 * limited-time points with their validity dates, and a membership-tier colour used to tint several
 * labels. The constructor maps thirteen views, two by id and the rest by binding tag. setViewModel
 * stores the item and raises bit 0x1, and invalidateAll raises 0x2. executeBindings reads every
 * getter once, formats five strings from two resources, resolves the tier colour, then applies
 * text, colour and visibility together. Visibility goes through BindingAdapters.setVisible, driven
 * by the item's boolean flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import app.listitem.MemberPointListItem;

import java.util.Date;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PointBinding extends ProductDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_dpoint, 11);
        // The point image and the point unit text are located by id at slots 11 and 12. Slots 1 to
        // 10 are found through binding tags.
        sViewsWithIds.put(R.id.text_dpoint_unit, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public PointBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The array holds 13 entries, indices 0 to 12, which covers the highest id-mapped slot of
        // 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private PointBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (View) bindings[4]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Each tag-mapped view, including the root, has its tag cleared. The two id-mapped views
        // keep theirs.
        this.backgroundView.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.brandView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.sizeView.setTag(null);
        this.colorView.setTag(null);
        this.ratingView.setTag(null);
        this.reviewCountView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the next pass recompute and reapply every string, colour and
            // visibility.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MemberPointListItem mViewModel) {
        // The item is stored before bit 0x1 is raised under the lock, so a pass that sees the bit
        // reads this item.
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelHasLimitedTimeValidity = false;
        Long viewModelHoldingDPoint = null;
        long viewModelTotalPoint = 0L;
        MembershipTier viewModelMemberRankResource = null;
        boolean viewModelHasLimitedTimePoint = false;
        String limitedTimePointViewModelArrayString = null;
        boolean haveViewModelHoldingDPointBoolean = false;
        String viewModelStringValueOfViewModelArrayString = null;
        String validityAtViewModelArrayString = null;
        String totalPointViewModelArrayString = null;
        int colorColor = 0;
        Date viewModelValidityAt = null;
        String limitedTimeValidityAtViewModelArrayString = null;
        Date viewModelLimitedTimePointValidityAt = null;
        Long viewModelLimitedTimePoint = null;
        boolean viewModelHasPoint = false;
        // The item is read once, so all derived values come from a single snapshot of it.
        MemberPointListItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every flag stays false, the nullable values stay null, and
            // totalPoint stays 0. All views controlled by setVisible end up hidden, while the
            // total still shows a formatted 0.
            if (viewModel != null) {
                // read viewModel.holdingDPoint
                viewModelHoldingDPoint = viewModel.getHoldingDPoint();
                // read viewModel.hasLimitedTimeValidity
                viewModelHasLimitedTimeValidity = viewModel.getHasLimitedTimeValidity();
                // read viewModel.hasLimitedTimePoint
                viewModelHasLimitedTimePoint = viewModel.getHasLimitedTimePoint();
                // read viewModel.validityAt
                viewModelValidityAt = viewModel.getValidityAt();
                // read viewModel.totalPoint
                viewModelTotalPoint = viewModel.getTotalPoint();
                // read viewModel.hasPoint
                viewModelHasPoint = viewModel.getHasPoint();
                // read viewModel.memberRankResource
                viewModelMemberRankResource = viewModel.getMemberRankResource();
                // read viewModel.limitedTimePoint
                viewModelLimitedTimePoint = viewModel.getLimitedTimePoint();
                // read viewModel.limitedTimePointValidityAt
                viewModelLimitedTimePointValidityAt = viewModel.getLimitedTimePointValidityAt();
            }

            // read viewModel.holdingDPoint != null
            haveViewModelHoldingDPointBoolean = viewModelHoldingDPoint != null;

            // The held points are passed as a boxed Long, which may be null, into the
            // com_label_point format.
            viewModelStringValueOfViewModelArrayString = priceView.getResources().getString(R.string.com_label_point, viewModelHoldingDPoint);
            // The main validity date is passed as a Date argument to the card_point_validity_at
            // format string.
            validityAtViewModelArrayString = reviewCountView.getResources().getString(R.string.card_point_validity_at, viewModelValidityAt);
            // totalPoint is a primitive long, so it is boxed explicitly for the varargs call.
            // Without an item it formats as 0.
            totalPointViewModelArrayString = colorView.getResources().getString(R.string.com_label_point, Long.valueOf(viewModelTotalPoint));
            // The limited-time point amount reuses the same com_label_point format as the held and
            // total points.
            limitedTimePointViewModelArrayString = brandView.getResources().getString(R.string.com_label_point, viewModelLimitedTimePoint);
            limitedTimeValidityAtViewModelArrayString = sizeView.getResources().getString(R.string.card_point_validity_at, viewModelLimitedTimePointValidityAt);

            // A null tier gives resource id 0. Otherwise the tier's getColorRes is used. For
            // example, a tier whose getColorRes returns a real colour resource is resolved on the
            // next line.
            int viewModelMemberRankResourceColorRes = viewModelMemberRankResource != null ? viewModelMemberRankResource.getColorRes() : 0;
            // Resource id 0 is never resolved. When no colour resource exists, colorColor stays 0,
            // and that value is applied to every tinted text below.
            colorColor = viewModelMemberRankResourceColorRes != 0 ? getRoot().getContext().getColor(viewModelMemberRankResourceColorRes) : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // backgroundView, nameView, brandView and discountView all share the
            // hasLimitedTimePoint flag, so the limited-time group appears and disappears together.
            BindingAdapters.setVisible(this.backgroundView, viewModelHasLimitedTimePoint);
            // The container is shown only when the held points are non-null. A held value of 0
            // still counts as present.
            BindingAdapters.setVisible(this.container, haveViewModelHoldingDPointBoolean);
            this.nameView.setTextColor(colorColor);
            BindingAdapters.setVisible(this.nameView, viewModelHasLimitedTimePoint);
            TextViewBindingAdapter.setText(this.brandView, limitedTimePointViewModelArrayString);
            this.brandView.setTextColor(colorColor);
            BindingAdapters.setVisible(this.brandView, viewModelHasLimitedTimePoint);
            TextViewBindingAdapter.setText(this.priceView, viewModelStringValueOfViewModelArrayString);
            this.discountView.setTextColor(colorColor);
            BindingAdapters.setVisible(this.discountView, viewModelHasLimitedTimePoint);
            TextViewBindingAdapter.setText(this.sizeView, limitedTimeValidityAtViewModelArrayString);
            // The limited-time validity text has its own flag, hasLimitedTimeValidity. It can
            // therefore be hidden while the limited-time points are shown.
            BindingAdapters.setVisible(this.sizeView, viewModelHasLimitedTimeValidity);
            TextViewBindingAdapter.setText(this.colorView, totalPointViewModelArrayString);
            this.colorView.setTextColor(colorColor);
            this.ratingView.setTextColor(colorColor);
            TextViewBindingAdapter.setText(this.reviewCountView, validityAtViewModelArrayString);
            // The main validity text is visible only when hasPoint is true.
            BindingAdapters.setVisible(this.reviewCountView, viewModelHasPoint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
