/*
 * Binds a QaQuestionDpo to a question row that embeds an included view_question layout through a
 * child binding. Its own pass shows or hides the title and content texts, picks the content
 * wording and color from whether the question has answers, and forwards the same model to the
 * child with setStaffItem. The child is registered as a contained binding and observed as local
 * field 0, so invalidateAll, hasPendingBindings and executeBindings each also reach the child, and
 * a whole-object change reported by the child marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.qa.answer.QaQuestionDpo;
import jp.ralvebex.android.dailystyling.R;

public class QuestionPostBinding3 extends ConstraintSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root at slot 0 and its child binding fills slot 3; the guideline
        // is id-only at slot 4, which makes five slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_question"}, new int[] {3}, new int[] {jp.ralvebex.android.dailystyling.R.layout.view_question});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_bottom, 4);
    }

    public QuestionPostBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionPostBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field used for the included child
        // binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[4]
            , (StaffItemBinding3) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        setContainedBinding(this.badgeView);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full rebind here, because 0x1 tracks the child and 0x2 the view model.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind refreshes both layouts.
        badgeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending for this binding as well.
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionList((StaffItemBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionList(StaffItemBinding3 QuestionList, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so it leads to a pass that rebinds the
                    // child while leaving this layout's own views as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QaQuestionDpo viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed and is ORed in so other pending bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorAzureColorCoolGrey = 0;
        String contentTextGetResourcesGetStringQaPostHist = null;
        boolean viewModelHasAnswers = false;
        boolean viewModelButtonVisible = false;
        int viewModelHasAnswersViewVISIBLEViewGONE1 = 0;
        QaQuestionDpo viewModel = this.mViewModel;

        // Mask 0x6 covers the model and full-rebind bits; a null model counts as no answers and a
        // hidden button.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasAnswers
                    viewModelHasAnswers = viewModel.getAnswered();
                    // read viewModel.buttonVisible
                    viewModelButtonVisible = viewModel.getButtonVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x40 and 0x100 or 0x20 and 0x80 record the hasAnswers branch, and 0x10 or
                // 0x8 the buttonVisible branch; only 0x40 is read later, to build the answer-count
                // text.
                if(viewModelHasAnswers) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelButtonVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.hasAnswers ? @color/azure : @color/cool_grey
                colorAzureColorCoolGrey = ViewDataBinding.getColorFromResource(contentText, viewModelHasAnswers ? R.color.azure : R.color.cool_grey);
                // read viewModel.buttonVisible ? View.VISIBLE : View.GONE
                viewModelHasAnswersViewVISIBLEViewGONE1 = viewModelButtonVisible ? View.VISIBLE : View.GONE;
        }
        // Runs only when hasAnswers was true in this pass; for example an answerCount of 3 is
        // boxed and passed to String.format with qa_post_history_show_answer.
        if ((dirtyFlags & 0x40L) != 0) {
            long viewModelAnswerCount = 0L;
                if (viewModel != null) {
                    // read viewModel.answerCount
                    viewModelAnswerCount = viewModel.getAnswerCount();
                }

                contentTextGetResourcesGetStringQaPostHist = java.lang.String.format(contentText.getResources().getString(R.string.qa_post_history_show_answer), Long.valueOf(viewModelAnswerCount));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Both the title and the content text take the visibility derived from buttonVisible:
            // VISIBLE when true, GONE when false.
            this.titleText.setVisibility(viewModelHasAnswersViewVISIBLEViewGONE1);
            this.badgeView.setStaffItem(viewModel);
            // Without answers the fixed qa_post_history_zero_answer string is used; the text color
            // is azure with answers and cool grey without.
            TextBindingAdapter.setText(this.contentText, viewModelHasAnswers ? contentTextGetResourcesGetStringQaPostHist : this.contentText.getResources().getString(R.string.qa_post_history_zero_answer));
            this.contentText.setTextColor(colorAzureColorCoolGrey);
            this.contentText.setVisibility(viewModelHasAnswersViewVISIBLEViewGONE1);
        }
        // Called on every pass, including one raised only by bit 0x1, so the child applies its own
        // pending changes.
        executeBindingsOn(badgeView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the model can be set only through setViewModel.
        return false;
    }
}
