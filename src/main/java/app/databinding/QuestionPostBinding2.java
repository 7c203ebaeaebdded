/*
 * Binds the question-post form to a QuestionPostInputState. Six included sub-layouts fill the
 * labels, the caution text and the error panel, and this binding observes each of them as a local
 * field. Dirty bits 0x1–0x20 track those six includes, 0x40 tracks setViewModel and 0x80 tracks
 * invalidateAll. executeBindings re-reads the whole view model whenever 0x40 or 0x80 is set, and
 * sets the fixed label texts only on 0x80. Each pass ends by running the included bindings. All
 * dirty-flag reads and writes happen under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.model.Account;
import app.model.Attention;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;
import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputState;

public class QuestionPostBinding2 extends QuestionPostFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized to all 25 binding slots. The six layouts included
        // inside the view in slot 1 fill slots 10–15, in the order of the name and layout-id
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"view_form_required_label", "view_form_required_label", "view_form_required_label", "view_form_required_label", "view_form_caution", "view_message_view"}, new int[]{10, 11, 12, 13, 14, 15}, new int[]{R.layout.view_form_required_label, R.layout.view_form_required_label, R.layout.view_form_required_label, R.layout.view_form_required_label, R.layout.view_form_caution, R.layout.view_message_view});
        // These nine views are found by id instead of by binding tag and take slots 16–24. None of
        // them is the target of a bound expression below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category, 16);
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.gender_label, 18);
        sViewsWithIds.put(R.id.weight_label, 19);
        sViewsWithIds.put(R.id.caution_label, 20);
        sViewsWithIds.put(R.id.cancel, 21);
        sViewsWithIds.put(R.id.content_guideline_start, 22);
        sViewsWithIds.put(R.id.content_guideline_end, 23);
        sViewsWithIds.put(R.id.content_guideline_bottom, 24);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Slot 1: the layout that contains the six included sub-layouts.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 9. Its visibility is always the opposite of the error panel's.
     */
    @NonNull
    private final Group contentGroup;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public QuestionPostBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 25-slot array from the view tree and the two tables above. Slot 0 is
        // the scroll view root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    private QuestionPostBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observed local fields: the six included bindings. Each cast picks
        // a fixed slot, and the argument order must match the superclass constructor.
        super(bindingComponent, view, 6
            , (FormSpinner) bindings[7]
            , (TwoTextBinding) bindings[13]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[21]
            , (FormSpinner) bindings[16]
            , (TwoTextBinding) bindings[10]
            , (ScrollTextBinding) bindings[14]
            , (TextView) bindings[20]
            , (EditText) bindings[17]
            , (Guideline) bindings[24]
            , (Guideline) bindings[23]
            , (Guideline) bindings[22]
            , (TwoTextBinding) bindings[11]
            , (MessageViewBinding) bindings[15]
            , (GenderSelectionView) bindings[4]
            , (TextView) bindings[18]
            , (EditText) bindings[5]
            , (TwoTextBinding) bindings[12]
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[2]
            , (FormSpinner) bindings[6]
            , (TextView) bindings[19]
            );
        this.ageSpinner.setTag(null);
        // Links each included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.ageLabel);
        this.submitButton.setTag(null);
        setContainedBinding(this.categoryLabel);
        setContainedBinding(this.attentionView);
        setContainedBinding(this.contentLabel);
        setContainedBinding(this.errorView);
        this.genderSelection.setTag(null);
        this.heightInput.setTag(null);
        setContainedBinding(this.heightLabel);
        // Views that are not superclass fields are taken from slots 0, 1 and 9 and untagged here.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentGroup = (Group) bindings[9];
        this.contentGroup.setTag(null);
        this.profileText.setTag(null);
        this.profileImage.setTag(null);
        this.weightSpinner.setTag(null);
        // setRootTag must come before invalidateAll, which marks everything dirty and schedules
        // the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 replaces every pending bit. It falls inside both the 0x80 and 0xc0
                // masks, so the next pass resets the fixed labels and re-reads the view model.
                // Each included binding is invalidated as well.
                mDirtyFlags = 0x80L;
        }
        this.categoryLabel.invalidateAll();
        this.contentLabel.invalidateAll();
        this.heightLabel.invalidateAll();
        this.ageLabel.invalidateAll();
        this.attentionView.invalidateAll();
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work anywhere counts: this binding's own flags are checked first, then each
            // included binding in turn, and the first one that is pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.categoryLabel.hasPendingBindings()) {
            return true;
        }
        if (this.contentLabel.hasPendingBindings()) {
            return true;
        }
        if (this.heightLabel.hasPendingBindings()) {
            return true;
        }
        if (this.ageLabel.hasPendingBindings()) {
            return true;
        }
        if (this.attentionView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0–5 follows the order in which the six included bindings were registered as
        // observed fields. An id outside 0–5 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeGenderInput((TwoTextBinding) object, fieldId);
            case 1 :
                return onChangeWeightInput((TwoTextBinding) object, fieldId);
            case 2 :
                return onChangeHeightInput((TwoTextBinding) object, fieldId);
            case 3 :
                return onChangeContentInput((TwoTextBinding) object, fieldId);
            case 4 :
                return onChangeGenderSelection((MessageViewBinding) object, fieldId);
            case 5 :
                return onChangeCategoryInput((ScrollTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGenderInput(TwoTextBinding ageLabel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // One bit per local field: id 0 sets 0x1, and so on up to id 5, which sets
                    // 0x20. None of 0x1–0x20 overlaps the 0xc0 or 0x80 masks, so these bits make
                    // hasPendingBindings true without re-reading the view model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightInput(TwoTextBinding ageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightInput(TwoTextBinding ageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInput(TwoTextBinding ageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderSelection(MessageViewBinding ageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryInput(ScrollTextBinding ageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuestionPostInputState ViewModel) {
        // The view model is stored as given, including null. Bit 0x40 is then ORed in, listeners
        // are notified for that property id, and a pass is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and zeroed atomically, so a setViewModel call during the pass
        // stays pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionPostInputState viewModel = mViewModel;
        java.lang.String viewModelHeightJavaLangObjectToString = null;
        boolean viewModelErrorJavaLangObjectNull = false;
        List viewModelWeightChoiceValues = null;
        java.lang.String viewModelResponseUserAvatar = null;
        Gender viewModelGenderGet = null;
        Account viewModelResponseGet = null;
        int viewErrorViewVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAttentionAttentionText = null;
        java.lang.String viewModelResponseGetUserName = null;
        List viewModelAgeChoiceValues = null;
        java.lang.Throwable viewModelErrorGet = null;
        java.lang.Long viewModelHeightGet = null;
        Attention viewModelAttentionGet = null;
        int viewGroupVISIBLEViewErrorViewVisibleViewGONE = 0;
        boolean viewModelIsSubmittable = false;
        java.lang.CharSequence viewModelErrorMessage = null;

        // Mask 0xc0 is 0x40 | 0x80: it runs after setViewModel or after a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model every read is skipped. The locals keep their defaults:
                // both spinners get null entries, submit is disabled, the texts are null, the
                // error is treated as absent, and so the error panel is GONE and the content group
                // is VISIBLE.
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGenderGet = viewModel.getGender();
                    // read viewModel.weightChoiceValues
                    viewModelWeightChoiceValues = viewModel.getWeightChoiceValues();
                    // read viewModel.height
                    viewModelHeightGet = viewModel.getHeight();
                    // read viewModel.getErrorMessage(context)
                    viewModelErrorMessage = viewModel.getErrorMessage(getRoot().getContext());
                    // read viewModel.ageChoiceValues
                    viewModelAgeChoiceValues = viewModel.getAgeChoiceValues();
                    // read viewModel.response
                    viewModelResponseGet = viewModel.getResponse();
                    // read viewModel.error
                    viewModelErrorGet = viewModel.getError();
                    // read viewModel.attention
                    viewModelAttentionGet = viewModel.getAttention();
                    // read viewModel.isSubmittable()
                    viewModelIsSubmittable = viewModel.isSubmittable();
                }

                // A height of 170L becomes "170", and a missing height stays null instead of
                // becoming "null".
                viewModelHeightJavaLangObjectToString = (viewModelHeightGet) != (null) ? viewModelHeightGet.toString() : null;

                // The avatar URL and nickname are read only when the account is present. Otherwise
                // both stay null.
                if (viewModelResponseGet != null) {
                        // read viewModel.response.getUserAvatar()
                        viewModelResponseUserAvatar = viewModelResponseGet.getAvatarImageUrl();
                        // read viewModel.response.getUserName()
                        viewModelResponseGetUserName = viewModelResponseGet.getNickname();
                }
                // read viewModel.error != null
                viewModelErrorJavaLangObjectNull = (viewModelErrorGet) != (null);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // A missing attention leaves the caution text null.
                if(viewModelAttentionGet != null) {
                        // read viewModel.attention.getAttentionText()
                        viewModelAttentionAttentionText = viewModelAttentionGet.getAttentionText();
                }
                // read viewModel.error != null ? View.VISIBLE : View.GONE
                viewErrorViewVisibleViewGONEViewVISIBLE = ((viewModelErrorJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.error != null ? View.GONE : View.VISIBLE
                viewGroupVISIBLEViewErrorViewVisibleViewGONE = ((viewModelErrorJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // The fixed label and retry-title strings come from resources, not the view model. They
        // are set only on the initial pass or after invalidateAll.
        if((dirtyFlags & 0x80L) != 0) {
            this.ageLabel.setText(getRoot().getResources().getString(R.string.qa_post_age));
            this.categoryLabel.setText(getRoot().getResources().getString(R.string.question_post_category));
            this.contentLabel.setText(getRoot().getResources().getString(R.string.question_post_content_limit));
            this.errorView.setTitle(getRoot().getResources().getString(R.string.common_retry));
            this.heightLabel.setText(getRoot().getResources().getString(R.string.qa_post_height));
        }
        // The same 0xc0 condition applies the values read above. If the error is non-null, the
        // error panel becomes VISIBLE and the content group GONE; if it is null, the reverse.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ageSpinner.setEntriesIfEmpty(viewModelAgeChoiceValues);
            this.submitButton.setEnabled(viewModelIsSubmittable);
            this.attentionView.setText(viewModelAttentionAttentionText);
            this.errorView.getRoot().setVisibility(viewErrorViewVisibleViewGONEViewVISIBLE);
            this.errorView.setMessage(viewModelErrorMessage);
            // A null gender is skipped, so the selection view keeps whatever gender it showed
            // before.
            if (viewModelGenderGet != null) this.genderSelection.setGender(viewModelGenderGet);
            adapters.TextBindingAdapter.setText(this.heightInput, viewModelHeightJavaLangObjectToString);
            this.contentGroup.setVisibility(viewGroupVISIBLEViewErrorViewVisibleViewGONE);
            this.profileText.setText(viewModelResponseGetUserName);
            this.profileImage.setImageURI(viewModelResponseUserAvatar);
            this.weightSpinner.setEntriesIfEmpty(viewModelWeightChoiceValues);
        }
        // Each included binding is executed on every pass regardless of this binding's flags. This
        // applies the label texts set above and any changes pending in the included bindings
        // themselves.
        executeBindingsOn(this.categoryLabel);
        executeBindingsOn(this.contentLabel);
        executeBindingsOn(this.heightLabel);
        executeBindingsOn(this.ageLabel);
        executeBindingsOn(this.attentionView);
        executeBindingsOn(this.errorView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be set through setViewModel.
        return false;
    }
}
