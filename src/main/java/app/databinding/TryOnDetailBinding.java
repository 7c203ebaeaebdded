/*
 * Binds a staff detail card to a StaffDetailState. The card has a ConstraintLayout root with many
 * text views, sub-layouts, a divider, a tag list, a space and two guidelines. setViewModel stores
 * the state, sets bit 0x1 and requests a rebind. executeBindings pulls labels and flags from the
 * state and from its StaffResponse, derives visibility booleans, and writes every text and
 * visibility in one block whenever bit 0x1 or the full-invalidation bit 0x2 is set. Nothing is
 * observed, because the local field count is 0. Changes inside the state therefore reach the views
 * only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.VisibilityBindingAdapters;
import app.model.StaffResponse;
import app.staffdetail.StaffDetailState;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TryOnDetailBinding extends StaffInfoBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids 24 to 29 cover the static labels, the space and the two guidelines. Slots 1 to 23
        // are views located by their binding tags, and slot 0 is the root, which is why
        // mapBindings is sized 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.height_label, 24);
        sViewsWithIds.put(R.id.body_shape_label, 25);
        sViewsWithIds.put(R.id.foot_size_label, 26);
        sViewsWithIds.put(R.id.space, 27);
        sViewsWithIds.put(R.id.guide_start, 28);
        sViewsWithIds.put(R.id.guide_end, 29);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TryOnDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private TryOnDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Space) bindings[27]
            , (jp.ralvebex.android.dailystyling.ui.common.StaffTagListRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find each data-bound view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailsLayout.setTag(null);
        this.tagsLayout.setTag(null);
        this.sizeLayout.setTag(null);
        this.sizeText.setTag(null);
        this.colorLayout.setTag(null);
        this.materialText.setTag(null);
        this.footerLayout.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        this.noteText.setTag(null);
        this.reviewText.setTag(null);
        this.replyText.setTag(null);
        this.staffTagList.setTag(null);
        this.nameLabel.setTag(null);
        this.roleText.setTag(null);
        this.descriptionText.setTag(null);
        this.staffNoteText.setTag(null);
        this.staffBioText.setTag(null);
        this.staffTagText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Together with the state bit 0x1, it forms the
                // 0x3 mask that gates every read and write below.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(StaffDetailState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 96 are notified before the rebind is scheduled.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffDetailState viewModel = this.viewModel;
        // Only bits 0x1 and 0x2 come from outside. The higher bits 0x4 to 0x80 are added locally
        // below to record which branch a value took.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        // showTopsAndBottoms starts true and is only ever cleared by the checks that follow.
        boolean showTopsAndBottoms = true;
        boolean heightLabelNotNull;
        String viewModelProfileText;
        String viewModelShoeSizeLabel;
        String viewModelHeightLabel;
        String viewModelTopsAndBottomsLabel;
        boolean viewModelHasAnyStyling;
        String skeletalDiagnosis;
        List viewModelStaffCategories;
        String viewModelStaffName;
        String bodyCharacteristics;
        boolean viewModelHasStylingCategories;
        boolean staffNameNotNull;
        boolean shoeSizeLabelNotNull;
        String personalColorDiagnosis;
        String profile;
        boolean notStoreAccount;
        boolean viewModelHasStaffName;
        int storeAccountVisibility;
        boolean viewModelHasStaffCategories;
        boolean bodyCharacteristicsNotNull;
        boolean skeletalDiagnosisNotNull;
        boolean personalColorDiagnosisNotNull;

        if (viewModelDirtyFlags != 0) {
            StaffResponse staffResponse;
            // Every label, list and flag is read from the state in one go. Each text lookup that
            // needs resources gets the root view's context.
            if (viewModel != null) {
                viewModelHeightLabel = viewModel.getHeightLabel(getRoot().getContext());
                viewModelHasAnyStyling = viewModel.hasAnyStyling();
                viewModelStaffCategories = viewModel.getStaffCategories();
                viewModelHasStaffName = viewModel.hasStaffName();
                viewModelStaffName = viewModel.getStaffName();
                staffResponse = viewModel.getStaffResponse();
                viewModelHasStylingCategories = viewModel.hasStylingCategories();
                viewModelTopsAndBottomsLabel = viewModel.getTopsAndBottomsLabel(getRoot().getContext());
                viewModelProfileText = viewModel.getProfileText(getRoot().getContext());
                viewModelShoeSizeLabel = viewModel.getShoeSizeLabel(getRoot().getContext());
                viewModelHasStaffCategories = viewModel.hasStaffCategories();
            } else {
                viewModelProfileText = null;
                viewModelShoeSizeLabel = null;
                viewModelHeightLabel = null;
                viewModelTopsAndBottomsLabel = null;
                viewModelHasAnyStyling = false;
                viewModelStaffCategories = null;
                viewModelHasStaffName = false;
                viewModelStaffName = null;
                staffResponse = null;
                viewModelHasStylingCategories = false;
                viewModelHasStaffCategories = false;
            }

            if (viewModelDirtyFlags != 0) {
                // Records whether the staff has a name: bit 0x20 means named, 0x10 means not. Bit
                // 0x20 decides below whether isCompleteStaff is consulted at all.
                if (viewModelHasStaffName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            heightLabelNotNull = viewModelHeightLabel != null;
            staffNameNotNull = viewModelStaffName != null;
            shoeSizeLabelNotNull = viewModelShoeSizeLabel != null;

            boolean isStoreAccount;
            // A null StaffResponse leaves the three diagnosis texts and the profile null and
            // treats the account as not a store account.
            if (staffResponse != null) {
                isStoreAccount = staffResponse.isStoreAccount();
                skeletalDiagnosis = staffResponse.getSkeletalDiagnosis();
                personalColorDiagnosis = staffResponse.getPersonalColorDiagnosis();
                profile = staffResponse.getProfile();
                bodyCharacteristics = staffResponse.getBodyCharacteristics();
            } else {
                skeletalDiagnosis = null;
                bodyCharacteristics = null;
                isStoreAccount = false;
                personalColorDiagnosis = null;
                profile = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The store-account branch is recorded as bit 0x80 for a store account and 0x40
                // otherwise.
                if (isStoreAccount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Store accounts get GONE, which is applied to titleText and divider. Every other
            // account gets VISIBLE.
            storeAccountVisibility = isStoreAccount ? View.GONE : View.VISIBLE;
            notStoreAccount = !isStoreAccount;
            skeletalDiagnosisNotNull = skeletalDiagnosis != null;
            personalColorDiagnosisNotNull = personalColorDiagnosis != null;
            bodyCharacteristicsNotNull = bodyCharacteristics != null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is set only for non-store accounts, and the tops-and-bottoms rows below
                // require it. Store accounts get 0x4 instead.
                if (notStoreAccount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            // These defaults are never written to views, because the write block also requires one
            // of bits 0x3.
            heightLabelNotNull = false;
            skeletalDiagnosis = null;
            viewModelHeightLabel = null;
            viewModelTopsAndBottomsLabel = null;
            viewModelStaffCategories = null;
            viewModelStaffName = null;
            personalColorDiagnosis = null;
            viewModelProfileText = null;
            viewModelShoeSizeLabel = null;
            profile = null;
            bodyCharacteristics = null;
            viewModelHasAnyStyling = false;
            viewModelHasStaffName = false;
            viewModelHasStylingCategories = false;
            viewModelHasStaffCategories = false;
            staffNameNotNull = false;
            shoeSizeLabelNotNull = false;
            notStoreAccount = false;
            storeAccountVisibility = 0;
            skeletalDiagnosisNotNull = false;
            personalColorDiagnosisNotNull = false;
            bodyCharacteristicsNotNull = false;
        }

        // the note is shown only for a named staff whose profile is not complete
        boolean showIncompleteNote = (dirtyFlags & 0x20L) != 0 ? !(viewModel != null ? viewModel.isCompleteStaff() : false) : false;
        // Example: a non-store staff with a non-null tops-and-bottoms label has bit 0x8 set, so
        // the flag stays true and both reviewText and replyText are shown. A store account, or a
        // null label, clears it.
        if ((dirtyFlags & 0x8L) == 0 || viewModelTopsAndBottomsLabel == null) {
            showTopsAndBottoms = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            // Re-applies the store-account rule, so the flag depends on notStoreAccount even apart
            // from bit 0x8.
            if (!notStoreAccount) {
                showTopsAndBottoms = false;
            }
            // Without a staff name the incomplete-profile note is always hidden, matching bit 0x20
            // being unset.
            if (!viewModelHasStaffName) {
                showIncompleteNote = false;
            }
        } else {
            showIncompleteNote = false;
            showTopsAndBottoms = false;
        }

        // All views are written together because every value comes from the same state object;
        // there is no partial update per field.
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelProfileText);
            // The profile text goes into titleText, which, like the divider, is hidden for store
            // accounts.
            this.titleText.setVisibility(storeAccountVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelStaffName);
            // detailsLayout depends on the staff name itself being non-null, not on hasStaffName.
            VisibilityBindingAdapters.setVisible(this.detailsLayout, staffNameNotNull);
            // The tags layout is shown only for accounts that are not store accounts.
            VisibilityBindingAdapters.setVisible(this.tagsLayout, notStoreAccount);
            VisibilityBindingAdapters.setVisible(this.sizeLayout, viewModelHasStylingCategories);
            TextViewBindingAdapter.setText(this.sizeText, viewModelShoeSizeLabel);
            // colorLayout is shown exactly when the shoe-size label is non-null, while sizeText
            // receives that label.
            VisibilityBindingAdapters.setVisible(this.colorLayout, shoeSizeLabelNotNull);
            VisibilityBindingAdapters.setVisible(this.materialText, viewModelHasStaffCategories);
            // footerLayout follows whether the height label is non-null, and dateText receives the
            // same label.
            VisibilityBindingAdapters.setVisible(this.footerLayout, heightLabelNotNull);
            TextViewBindingAdapter.setText(this.dateText, viewModelHeightLabel);
            VisibilityBindingAdapters.setVisible(this.ratingText, viewModelHasAnyStyling);
            // Two adapters act on countText in turn, first with the response's profile and then
            // with hasStaffName. This order decides which effect on the view comes last.
            VisibilityBindingAdapters.setTextOrGone(this.countText, profile);
            VisibilityBindingAdapters.setVisible(this.countText, viewModelHasStaffName);
            this.divider.setVisibility(storeAccountVisibility);
            VisibilityBindingAdapters.setVisible(this.noteText, showIncompleteNote);
            TextViewBindingAdapter.setText(this.reviewText, viewModelTopsAndBottomsLabel);
            // reviewText and replyText share one flag, so they are always shown or hidden
            // together.
            VisibilityBindingAdapters.setVisible(this.reviewText, showTopsAndBottoms);
            VisibilityBindingAdapters.setVisible(this.replyText, showTopsAndBottoms);
            VisibilityBindingAdapters.setVisible(this.staffTagList, viewModelHasStaffCategories);
            // Tags are passed even when the list is null or the tag list is hidden by
            // hasStaffCategories.
            this.staffTagList.setTags(viewModelStaffCategories);
            TextViewBindingAdapter.setText(this.nameLabel, bodyCharacteristics);
            // Each diagnosis text is shown together with its companion view only when that text is
            // non-null. The same pattern covers body characteristics, skeletal diagnosis and
            // personal color diagnosis.
            VisibilityBindingAdapters.setVisible(this.nameLabel, bodyCharacteristicsNotNull);
            VisibilityBindingAdapters.setVisible(this.roleText, bodyCharacteristicsNotNull);
            TextViewBindingAdapter.setText(this.descriptionText, skeletalDiagnosis);
            VisibilityBindingAdapters.setVisible(this.descriptionText, skeletalDiagnosisNotNull);
            VisibilityBindingAdapters.setVisible(this.staffNoteText, skeletalDiagnosisNotNull);
            TextViewBindingAdapter.setText(this.staffBioText, personalColorDiagnosis);
            VisibilityBindingAdapters.setVisible(this.staffBioText, personalColorDiagnosisNotNull);
            VisibilityBindingAdapters.setVisible(this.staffTagText, personalColorDiagnosisNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the state must be given through setViewModel.
        return false;
    }
}
