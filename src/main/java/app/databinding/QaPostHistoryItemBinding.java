/*
 * Binds a card for one posted question, a QaPostHistoryQuestionDpo, to four text views and to an
 * included info layout that receives the question's item. The root CardView wraps a
 * ConstraintLayout that contains the include, so the include is registered under layout slot 1 and
 * its binding lands in slot 6. Bit 0x1 is raised when the included binding reports a change, bit
 * 0x2 by setViewModel and bit 0x4 by invalidateAll. executeBindings refreshes the texts, the
 * answer label and its color, and the included item when bit 0x2 or 0x4 is set. It then always
 * runs the included binding's pending work. hasPendingBindings and invalidateAll also reach into
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.qa.answer.QaPostHistoryQuestionDpo;
import app.styling.BoxItemDpo;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QaPostHistoryItemBinding extends InfoTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has eleven slots: 0 is the card and 1 the inner layout; 2 to 5 are the text
        // views and 6 the include; 7 to 10 are the divider and guidelines mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_qa_post_history_item_info"},
            new int[]{6}, new int[]{R.layout.view_qa_post_history_item_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.guideline_top, 10);
    }
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout rootLayout;

    public QaPostHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QaPostHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange handles field 0 as the
        // included ImageCardBinding5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ImageCardBinding5) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        // Registers this binding as the include's container.
        setContainedBinding(this.includedInfo);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included info binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onItemInfoChanged((ImageCardBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onItemInfoChanged(ImageCardBinding5 ItemInfo, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and returns true; other field ids are ignored.
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QaPostHistoryQuestionDpo ViewModel) {
        // The question is stored before bit 0x2 is set, so the scheduled rebind reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QaPostHistoryQuestionDpo viewModel = mViewModel;
        boolean viewModelHasAnswers = false;
        java.lang.String viewModelText;
        java.lang.String viewModelCategory;
        java.lang.String viewModelCreatedAt;
        BoxItemDpo viewModelItem;
        int colorCoolGreyViewModelHasAnswersAzureColorCoolGrey;

        // Mask 0x6 means a new question or a full invalidate. Bit 0x1 alone, from the include,
        // skips reading the question and leaves every text unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no question, all strings and the item become null and hasAnswers stays false,
            // so the zero-answer label in cool grey is shown.
            if(viewModel != null) {
                viewModelCategory = viewModel.getCategory();
                viewModelHasAnswers = viewModel.hasAnswers();
                viewModelText = viewModel.getText();
                viewModelCreatedAt = viewModel.getCreatedAt();
                viewModelItem = viewModel.getItem();
            } else {
                viewModelCategory = null;
                viewModelText = null;
                viewModelCreatedAt = null;
                viewModelItem = null;
            }
            // When there are answers, 0x50 includes bit 0x40, which the next step tests to build
            // the formatted count; 0x28 lacks it, so no format call is made for zero answers.
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasAnswers) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
            // Picks azure when there are answers and cool grey otherwise, resolved through
            // textView4's context.
            colorCoolGreyViewModelHasAnswersAzureColorCoolGrey = ViewDataBinding.getColorFromResource(this.textView4, viewModelHasAnswers ? R.color.azure : R.color.cool_grey);
        } else {
            colorCoolGreyViewModelHasAnswersAzureColorCoolGrey = 0;
            viewModelCategory = null;
            viewModelText = null;
            viewModelCreatedAt = null;
            viewModelItem = null;
        }
        java.lang.String stringFormatViewModelAnswerCount;
        if ((dirtyFlags & 0x40L) != 0) {
            // For example, an answer count of 3 is boxed as a Long and formatted with the
            // qa_post_history_show_answer string; a null question yields 0.
            long viewModelAnswerCount = viewModel != null ? viewModel.getAnswerCount() : 0L;
            stringFormatViewModelAnswerCount = java.lang.String.format(this.textView4.getResources().getString(R.string.qa_post_history_show_answer), Long.valueOf(viewModelAnswerCount));
        } else {
            stringFormatViewModelAnswerCount = null;
        }
        // Outside mask 0x6 this is null and is not applied, because the setters below run only
        // under that mask. Otherwise zero answers give the qa_post_history_zero_answer string and
        // any answers give the formatted count.
        java.lang.String viewModelHasAnswersTextView4ResourcesGetStringRStringQaPostHistoryZeroAnswerStringFormatViewModelAnswerCountTextView4ResourcesGetStringRStringQaPostHistoryShowAnswer = (dirtyFlags & 0x6L) != 0 ? (!viewModelHasAnswers ? this.textView4.getResources().getString(R.string.qa_post_history_zero_answer) : stringFormatViewModelAnswerCount) : null;
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelText);
            TextViewBindingAdapter.setText(this.textView2, viewModelCategory);
            TextViewBindingAdapter.setText(this.textView3, viewModelCreatedAt);
            // Passes the question's item, or null, into the include; it takes effect when the
            // include is flushed below.
            this.includedInfo.setItem(viewModelItem);
            TextViewBindingAdapter.setText(this.textView4, viewModelHasAnswersTextView4ResourcesGetStringRStringQaPostHistoryZeroAnswerStringFormatViewModelAnswerCountTextView4ResourcesGetStringRStringQaPostHistoryShowAnswer);
            this.textView4.setTextColor(colorCoolGreyViewModelHasAnswersAzureColorCoolGrey);
        }
        // Runs the include's own pending bindings on every pass, so the item just set and any
        // change flagged only by bit 0x1 reach its views in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedInfo);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as this binding's, since executeBindings flushes it.
        if (this.includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any earlier bits; 0x4 passes the 0x6 mask, so every view is
            // rebound.
            dirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes a full refresh reach its views when
        // executeBindingsOn runs.
        includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
