/*
 * Holds the views of a question-posting form together with its QuestionPostInputState. The
 * constructor stores each view under its layout name. It then fills six more fields that point at
 * some of those same objects, so the screen can use either name. Fields for included sub-bindings
 * are marked nullable, and each field that points at them inherits that nullability. The model
 * field is written by the subclass's setViewModel and read back by getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputState;

public abstract class QuestionPostFormBinding extends ViewDataBinding {
  /** Names the screen uses for views that the binding holds under other names. */
  public final android.widget.TextView notice;
  /**
   * Refers to the same button object as submitButton.
   */
  public final MaterialButton okButton;
  /**
   * Refers to the same object as errorView, so it can be null when that included binding is
   * absent.
   */
  public final MessageViewBinding messageView;
  /**
   * Refers to the same view as genderSelection.
   */
  public final GenderSelectionView genderSelectionView;
  /**
   * Refers to the same EditText as heightInput.
   */
  public final EditText height;
  /**
   * Refers to the same spinner as weightSpinner.
   */
  public final FormSpinner heightSpinner;

  @NonNull
  public final FormSpinner ageSpinner;

  /**
   * A sub-binding for an included label that may be null. Callers must check it before touching
   * its views.
   */
  @Nullable
  public final TwoTextBinding ageLabel;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final FormSpinner categorySpinner;

  @Nullable
  public final TwoTextBinding categoryLabel;

  @Nullable
  public final ScrollTextBinding attentionView;

  @NonNull
  public final TextView text;

  @NonNull
  public final EditText content;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final Guideline titleGuideline2;

  @NonNull
  public final Guideline titleGuideline3;

  @Nullable
  public final TwoTextBinding contentLabel;

  @Nullable
  public final MessageViewBinding errorView;

  @NonNull
  public final GenderSelectionView genderSelection;

  @NonNull
  public final TextView textA4;

  @NonNull
  public final EditText heightInput;

  @Nullable
  public final TwoTextBinding heightLabel;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final FormSpinner weightSpinner;

  @NonNull
  public final TextView error;

  /**
   * The input state shown by the form. It is written by the subclass's setViewModel and returned
   * unchanged by getViewModel.
   */
  @Bindable
  protected QuestionPostInputState mViewModel;

  protected QuestionPostFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormSpinner ageSpinner, TwoTextBinding ageLabel, MaterialButton submitButton,
      MaterialButton cancelButton, FormSpinner categorySpinner, TwoTextBinding categoryLabel,
      ScrollTextBinding attentionView, TextView text, EditText content, Guideline titleGuideline,
      Guideline titleGuideline2, Guideline titleGuideline3, TwoTextBinding contentLabel,
      MessageViewBinding errorView, GenderSelectionView genderSelection, TextView textA4,
      EditText heightInput, TwoTextBinding heightLabel, TextView profileText, SimpleDraweeView profileImage,
      FormSpinner weightSpinner, TextView error) {
    // The layout-named fields are assigned first, and the alias fields are derived from the same
    // constructor arguments afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSpinner = ageSpinner;
    this.ageLabel = ageLabel;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.categorySpinner = categorySpinner;
    this.categoryLabel = categoryLabel;
    this.attentionView = attentionView;
    this.text = text;
    this.content = content;
    this.titleGuideline = titleGuideline;
    this.titleGuideline2 = titleGuideline2;
    this.titleGuideline3 = titleGuideline3;
    this.contentLabel = contentLabel;
    this.errorView = errorView;
    this.genderSelection = genderSelection;
    this.textA4 = textA4;
    this.heightInput = heightInput;
    this.heightLabel = heightLabel;
    this.profileText = profileText;
    this.profileImage = profileImage;
    this.weightSpinner = weightSpinner;
    this.error = error;
    // notice is the title view inside the attention sub-binding. It is null whenever attentionView
    // is null, even though the field carries no annotation.
    this.notice = attentionView != null ? attentionView.titleView : null;
    // The remaining aliases copy references, so a change made through either name affects the same
    // view.
    this.okButton = submitButton;
    this.messageView = errorView;
    this.genderSelectionView = genderSelection;
    this.height = heightInput;
    this.heightSpinner = weightSpinner;
  }

  /**
   * Subclasses store the state in mViewModel and push it to the form's views.
   */
  public abstract void setViewModel(@Nullable QuestionPostInputState viewModel);

  @Nullable
  public QuestionPostInputState getViewModel() {
    return mViewModel;
  }
}
