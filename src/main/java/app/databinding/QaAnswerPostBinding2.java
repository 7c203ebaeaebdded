/*
 * Abstract binding for an answer posting form. It exposes the form's views, controls and several
 * nested bindings of included layouts as public final fields, and keeps an AnswerPostInputState
 * view model. The constructor only copies its 27 view arguments into fields of the same names and
 * reads none of them. Storing the state is left to the subclass's setViewModel, and getViewModel
 * returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputState;

public abstract class QaAnswerPostBinding2 extends ViewDataBinding {
    protected AnswerPostInputState viewModel;

    public final FormSpinner formSpinner;
    /**
     * This is a nested binding rather than a view, so its own views are reached through its
     * fields; the same TwoTextBinding type also backs answerInputLayout2 and nameInputLayout.
     */
    public final TwoTextBinding answerInputLayout;
    public final MaterialButton submitButton;
    public final SimpleDraweeView photoView;
    public final MaterialButton cancelButton;
    /**
     * Also a nested binding, so code that needs the underlying view goes through the binding's
     * getRoot.
     */
    public final ScrollTextBinding photoInputLayout;
    public final TextView titleText;
    public final TextView countText;
    public final ImageButton clearButton;
    public final EditText bodyEditText;
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final TwoTextBinding answerInputLayout2;
    public final View dividerTop;
    public final View dividerBottom;
    public final MessageViewBinding optionsView;
    public final GenderSelectionView genderView;
    public final TextView hintText;
    public final EditText nameEditText;
    public final TwoTextBinding nameInputLayout;
    public final ImageTitleBinding attachmentView;
    public final TextView errorText;
    public final SimpleDraweeView thumbnailView;
    /**
     * A nested binding like the included input layouts, not a plain view.
     */
    public final StaffItemBinding3 pickerView;
    public final FormSpinner secondFormSpinner;
    public final TextView footerText;
    /**
     * Arguments are positional and many share a type: three Guidelines, three TwoTextBindings, two
     * EditTexts, two FormSpinners, two MaterialButtons, two SimpleDraweeViews and five TextViews.
     * A caller that swaps two of them still compiles but wires the wrong view.
     */
    protected QaAnswerPostBinding2(Object bindingComponent, View root, int localFieldCount
        , FormSpinner formSpinner
        , TwoTextBinding answerInputLayout
        , MaterialButton submitButton
        , SimpleDraweeView photoView
        , MaterialButton cancelButton
        , ScrollTextBinding photoInputLayout
        , TextView titleText
        , TextView countText
        , ImageButton clearButton
        , EditText bodyEditText
        , Guideline startGuideline
        , Guideline middleGuideline
        , Guideline endGuideline
        , TwoTextBinding answerInputLayout2
        , View dividerTop
        , View dividerBottom
        , MessageViewBinding optionsView
        , GenderSelectionView genderView
        , TextView hintText
        , EditText nameEditText
        , TwoTextBinding nameInputLayout
        , ImageTitleBinding attachmentView
        , TextView errorText
        , SimpleDraweeView thumbnailView
        , StaffItemBinding3 pickerView
        , FormSpinner secondFormSpinner
        , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.formSpinner = formSpinner;
        this.answerInputLayout = answerInputLayout;
        this.submitButton = submitButton;
        this.photoView = photoView;
        this.cancelButton = cancelButton;
        this.photoInputLayout = photoInputLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.clearButton = clearButton;
        this.bodyEditText = bodyEditText;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.answerInputLayout2 = answerInputLayout2;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.optionsView = optionsView;
        this.genderView = genderView;
        this.hintText = hintText;
        this.nameEditText = nameEditText;
        this.nameInputLayout = nameInputLayout;
        this.attachmentView = attachmentView;
        this.errorText = errorText;
        this.thumbnailView = thumbnailView;
        this.pickerView = pickerView;
        this.secondFormSpinner = secondFormSpinner;
        this.footerText = footerText;
    }

    /**
     * Null until a subclass's setViewModel assigns the field.
     */
    public AnswerPostInputState getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AnswerPostInputState viewModel);
}
