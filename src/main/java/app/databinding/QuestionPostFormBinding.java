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

/**
 * Abstract base for the question post form. Subclasses pass in every view and bind the
 * QuestionPostInputState.
 */
public abstract class QuestionPostFormBinding extends ViewDataBinding {
  public final android.widget.TextView message;
  public final android.widget.EditText content;
  public final android.widget.EditText height;
  public final android.view.View genderSelector;
  public final android.widget.TextView notice;
  public final android.widget.Button okButton;
  public final android.widget.EditText weightSpinner;

  @NonNull
  public final FormSpinner ageSpinner;

  @Nullable
  public final TwoTextBinding ageText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final FormSpinner heightSpinner;

  @Nullable
  public final TwoTextBinding heightText;

  @Nullable
  public final ScrollTextBinding scrollText;

  @NonNull
  public final TextView text;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final Guideline titleGuideline2;

  @NonNull
  public final Guideline titleGuideline3;

  @Nullable
  public final TwoTextBinding weightText;

  @Nullable
  public final MessageViewBinding messageView;

  @NonNull
  public final GenderSelectionView genderSelectionView;

  @NonNull
  public final TextView textA4;

  @NonNull
  public final EditText editText11;

  @Nullable
  public final TwoTextBinding twoTextBinding;

  @NonNull
  public final TextView tag;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final FormSpinner categorySpinner;

  @NonNull
  public final TextView error;

  /**
   * Set only by a subclass's setViewModel; getViewModel returns it, or null before the first set.
   */
  @Bindable
  protected QuestionPostInputState mViewModel;

  protected QuestionPostFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormSpinner ageSpinner, TwoTextBinding ageText, MaterialButton button,
      MaterialButton cancelButton, FormSpinner heightSpinner, TwoTextBinding heightText,
      ScrollTextBinding scrollText, TextView text, EditText editText, Guideline titleGuideline,
      Guideline titleGuideline2, Guideline titleGuideline3, TwoTextBinding weightText,
      MessageViewBinding messageView, GenderSelectionView genderSelectionView, TextView textA4,
      EditText editText11, TwoTextBinding twoTextBinding, TextView tag, SimpleDraweeView profileImage,
      FormSpinner categorySpinner, TextView error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = (android.widget.TextView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.message);
    this.content = (android.widget.EditText) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.content);
    this.height = (android.widget.EditText) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.height);
    this.genderSelector = (android.view.View) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.gender_selector);
    this.notice = (android.widget.TextView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.notice);
    this.okButton = (android.widget.Button) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.ok_button);
    this.weightSpinner = (android.widget.EditText) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.weight_spinner);
    this.ageSpinner = ageSpinner;
    this.ageText = ageText;
    this.button = button;
    this.cancelButton = cancelButton;
    this.heightSpinner = heightSpinner;
    this.heightText = heightText;
    this.scrollText = scrollText;
    this.text = text;
    this.editText = editText;
    this.titleGuideline = titleGuideline;
    this.titleGuideline2 = titleGuideline2;
    this.titleGuideline3 = titleGuideline3;
    this.weightText = weightText;
    this.messageView = messageView;
    this.genderSelectionView = genderSelectionView;
    this.textA4 = textA4;
    this.editText11 = editText11;
    this.twoTextBinding = twoTextBinding;
    this.tag = tag;
    this.profileImage = profileImage;
    this.categorySpinner = categorySpinner;
    this.error = error;
  }

  /**
   * A null view model is allowed; how it is shown is up to the subclass.
   */
  public abstract void setViewModel(@Nullable QuestionPostInputState viewModel);

  @Nullable
  public QuestionPostInputState getViewModel() {
    return mViewModel;
  }
}
