/*
 * Binds an item-size list item to a size section. The section holds a size table, a
 * size-description text, a size button, a comparison view and three spacers whose visibility
 * depends on whether a size image URL exists and whether bodygram is available. setViewModel
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of
 * the flags and clears them, reads the item and its itemResponse, derives null checks and
 * visibility flags, then applies them all in one pass. Extra bits ORed into the local flag copy
 * during the pass only steer which later reads run; they never reach mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.binding.VisibilityBindingAdapters;
import adapters.TextBindingAdapter;
import app.listitem.ItemDetailItemSizeListItem;
import app.model.ItemV2Response;
import jp.ralvebex.android.dailystyling.ui.itemdetail.CompareItemView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.SizeTableView;

public class ItemDetailBinding15 extends ItemDetailBinding14 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray views = new SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 11–17; the other
        // slots are filled from binding tags.
        views.put(jp.ralvebex.android.dailystyling.R.id.divider, 11);
        views.put(jp.ralvebex.android.dailystyling.R.id.size_section_container, 12);
        views.put(jp.ralvebex.android.dailystyling.R.id.size_space, 13);
        views.put(jp.ralvebex.android.dailystyling.R.id.button_bratavio, 14);
        views.put(jp.ralvebex.android.dailystyling.R.id.size_details_top, 15);
        views.put(jp.ralvebex.android.dailystyling.R.id.size_details_bottom, 16);
        views.put(jp.ralvebex.android.dailystyling.R.id.size_toggle, 17);

        sIncludes = includes;
        sViewsWithIds = views;
    }

    private final ConstraintLayout rootLayout;

    // views
    private final Space spaceTop;
    /**
     * Together with spaceTop and spaceBottom, this spacer is read from slots 6, 7 and 8 and
     * toggled by the size-image and bodygram rules in executeBindings.
     */
    private final Space spaceMiddle;
    private final Space spaceBottom;

    /**
     * Starts as all ones, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailBinding15(DataBindingComponent bindingComponent,
            View root) {
        // 18 is the size of the view array, so indices 0–17 are read below. Slots 11–17 are found
        // by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding15(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. A layout
        // change that renumbers slots must be mirrored here and in the setTag calls below.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[14]
                , (CompareItemView) bindings[9]
                , (View) bindings[11]
                , (View) bindings[10]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[2]
                , (View) bindings[13]
                , (SizeTableView) bindings[3]
                , (Button) bindings[5]
                , (View) bindings[15]
                , (View) bindings[16]
                , (TextView) bindings[17]
                );
        // Clears the binding tags on the views this class binds; the id-only views in slots 11–17
        // are not touched.
        this.compareItemView.setTag(null);
        this.compareSpacer.setTag(null);
        this.sizeDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceTop = (Space) bindings[6];
        this.spaceTop.setTag(null);
        this.spaceMiddle = (Space) bindings[7];
        this.spaceMiddle.setTag(null);
        this.spaceBottom = (Space) bindings[8];
        this.spaceBottom.setTag(null);
        this.sizeDescriptionText.setTag(null);
        this.compareTitleText.setTag(null);
        this.sizeTableView.setTag(null);
        this.sizeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ItemDetailItemSizeListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that an outstanding invalidate bit 0x2 is not lost.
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
        ItemDetailItemSizeListItem viewModel = this.mViewModel;
        String viewModelGetItemResponseItemSizeImageUrl = null;
        String viewModelGetItemResponseItemSizesComment = null;
        List viewModelGetItemResponseItemSizeDetails = null;
        List viewModelItemSizeDetails = null;
        List viewModelCompareItems = null;
        ItemV2Response viewModelGetItemResponse = null;
        boolean viewModelHasSizeDetails = false;
        boolean viewModelGetItemResponseNull = false;
        boolean notViewModelHasSizeDetails = false;
        boolean viewModelGetItemResponseItemSizeImageUrlIsNull = false;
        boolean viewModelGetItemResponseItemSizeImageUrlNull = false;
        boolean viewModelGetItemResponseItemSizesCommentNull = false;
        boolean viewModelGetItemResponseItemSizeDetailsNull = false;

        // With a null view model every value keeps its default. Only compareSpacer and
        // spaceMiddle end up visible, plus spaceTop if isCanBodygram holds.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemSizeDetails
                viewModelItemSizeDetails = viewModel.getItemSizeDetails();
                // read viewModel.compareItems
                viewModelCompareItems = viewModel.getCompareItems();
                // read viewModel.itemResponse
                viewModelGetItemResponse = viewModel.getItemResponse();
                // read viewModel.hasSizeDetails
                viewModelHasSizeDetails = viewModel.getHasSizeDetails();
            }
            // Checked separately from viewModel. A view model whose itemResponse is null leaves
            // the three response values null, so the divider, compare title, description, table
            // and size button all get false in their setVisible calls.
            if (viewModelGetItemResponse != null) {
                // read viewModel.itemResponse.itemSizeImageUrl
                viewModelGetItemResponseItemSizeImageUrl = viewModelGetItemResponse.getItemSizeImageUrl();
                // read viewModel.itemResponse.itemSizesComment
                viewModelGetItemResponseItemSizesComment = viewModelGetItemResponse.getItemSizesComment();
                // read viewModel.itemResponse.itemSizeDetails
                viewModelGetItemResponseItemSizeDetails = viewModelGetItemResponse.getItemSizeDetails();
            }

            // read viewModel.itemResponse != null
            viewModelGetItemResponseNull = (viewModelGetItemResponse) != (null);
            // read !viewModel.hasSizeDetails
            notViewModelHasSizeDetails = !viewModelHasSizeDetails;
            // read viewModel.itemResponse.itemSizeImageUrl == null
            viewModelGetItemResponseItemSizeImageUrlIsNull = (viewModelGetItemResponseItemSizeImageUrl) == (null);
            // read viewModel.itemResponse.itemSizeImageUrl != null
            viewModelGetItemResponseItemSizeImageUrlNull = (viewModelGetItemResponseItemSizeImageUrl) != (null);
            // read viewModel.itemResponse.itemSizesComment != null
            viewModelGetItemResponseItemSizesCommentNull = (viewModelGetItemResponseItemSizesComment) != (null);
            // read viewModel.itemResponse.itemSizeDetails != null
            viewModelGetItemResponseItemSizeDetailsNull = (viewModelGetItemResponseItemSizeDetails) != (null);

            // The two image-URL flags are opposites: the one ending IsNull is true when the URL is
            // missing, and the one ending Null is true when it is present. Either branch ORs a bit
            // inside mask 0xa4 (40L contains 0x20, 20L contains 0x4), so the isCanBodygram read
            // below runs whenever this block runs.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelGetItemResponseItemSizeImageUrlIsNull ? 40L : 20L;
            }

            // 0x80 is set only when a size image URL exists. It gates computing the negated
            // bodygram flag, which spaceBottom needs only in that case.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelGetItemResponseItemSizeImageUrlNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        boolean viewModelIsCanBodygram = false;
        boolean notViewModelIsCanBodygram = false;
        // With a null view model, isCanBodygram is read as false.
        if ((dirtyFlags & 0xa4L) != 0) {
            // read viewModel.isCanBodygram
            viewModelIsCanBodygram = ((viewModel) != (null)) ? viewModel.getCanBodygram() : false;

            if ((dirtyFlags & 0x80L) != 0) {
                // read !viewModel.isCanBodygram
                notViewModelIsCanBodygram = !viewModelIsCanBodygram;
            }
        }

        boolean spaceTopVisible = false;
        boolean bodygramVisible = false;
        boolean spaceBottomVisible = false;
        // Worked cases: no URL with bodygram gives top and middle true, bottom false; no URL
        // without bodygram gives only middle; URL with bodygram gives only middle; URL without
        // bodygram gives only bottom. Middle and bottom therefore always get opposite values, and
        // top is true only with no URL and bodygram.
        if ((dirtyFlags & 0x3L) != 0) {
            // shown when there is no size image but bodygram is available
            spaceTopVisible = viewModelGetItemResponseItemSizeImageUrlIsNull ? viewModelIsCanBodygram : false;
            // shown when there is no size image or bodygram is available
            bodygramVisible = viewModelGetItemResponseItemSizeImageUrlIsNull ? true : viewModelIsCanBodygram;
            // shown when there is a size image but bodygram is not available
            spaceBottomVisible = viewModelGetItemResponseItemSizeImageUrlNull ? notViewModelIsCanBodygram : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.compareItemView.setCompareItems(viewModelCompareItems);
            // compareItemView and compareSpacer receive opposite values, both driven by
            // hasSizeDetails.
            VisibilityBindingAdapters.setVisible(this.compareItemView, viewModelHasSizeDetails);
            VisibilityBindingAdapters.setVisible(this.compareSpacer, notViewModelHasSizeDetails);
            // sizeDivider and compareTitleText share one flag: whether itemResponse is non-null.
            VisibilityBindingAdapters.setVisible(this.sizeDivider, viewModelGetItemResponseNull);
            VisibilityBindingAdapters.setVisible(this.spaceTop, spaceTopVisible);
            VisibilityBindingAdapters.setVisible(this.spaceMiddle, bodygramVisible);
            VisibilityBindingAdapters.setVisible(this.spaceBottom, spaceBottomVisible);
            TextBindingAdapter.setText(this.sizeDescriptionText, viewModelGetItemResponseItemSizesComment);
            VisibilityBindingAdapters.setVisible(this.sizeDescriptionText, viewModelGetItemResponseItemSizesCommentNull);
            VisibilityBindingAdapters.setVisible(this.compareTitleText, viewModelGetItemResponseNull);
            // Visibility follows itemResponse's own size-detail list. The rows passed on the next
            // line come from viewModel.getItemSizeDetails(), which is a separate source.
            VisibilityBindingAdapters.setVisible(this.sizeTableView, viewModelGetItemResponseItemSizeDetailsNull);
            this.sizeTableView.setItemSizeDetails(viewModelItemSizeDetails);
            // The size button's visibility tracks only whether a size image URL is present,
            // independent of bodygram.
            VisibilityBindingAdapters.setVisible(this.sizeBtn, viewModelGetItemResponseItemSizeImageUrlNull);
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
            // Assigns rather than ORs: a full invalidation replaces any earlier bits, and 0x2
            // alone satisfies every 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
