/*
 * Holds typed references to the views of a profile editing screen: name, email and bio inputs, a
 * gender selector, a prefecture spinner, an avatar, a toolbar, and save, cancel and delete
 * buttons. It also holds four nested bindings, for the name, gender and email fields and the
 * loading overlay. A subclass passes the views into the protected constructor and implements
 * setViewModel. getViewModel returns whatever that implementation stored in the viewModel field,
 * or null before any call. All view fields are final, so the set of views is fixed once the
 * binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileState;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TwoTextBinding nameField;

  @NonNull
  public final MessageViewBinding genderField;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TwoTextBinding emailField;

  @NonNull
  public final ProgressOverlayBinding loadingBar;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final GenderSelectionView genderSelection;

  @NonNull
  public final TextView genderLabelText;

  @NonNull
  public final FormSpinner prefectureSpinner;

  @NonNull
  public final TextView prefectureLabelText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final EditText bioInput;

  @NonNull
  public final TextView bioCountText;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; it stays null
   * until a state has been set.
   */
  protected EditProfileState viewModel;

  /**
   * Stores each view that the subclass supplies. _localFieldCount goes to ViewDataBinding, which
   * uses it to size the slots for observed fields.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarView, MaterialButton saveButton, Guideline guidelineTop,
      Guideline guidelineMiddle, Guideline guidelineBottom, MaterialButton cancelButton,
      EditText nameInput, TwoTextBinding nameField, MessageViewBinding genderField,
      EditText emailInput, TwoTextBinding emailField, ProgressOverlayBinding loadingBar,
      TextView nameErrorText, GenderSelectionView genderSelection, TextView genderLabelText,
      FormSpinner prefectureSpinner, TextView prefectureLabelText, Toolbar toolbar,
      MaterialButton deleteButton, EditText bioInput, TextView bioCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.saveButton = saveButton;
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.nameField = nameField;
    this.genderField = genderField;
    this.emailInput = emailInput;
    this.emailField = emailField;
    this.loadingBar = loadingBar;
    this.nameErrorText = nameErrorText;
    this.genderSelection = genderSelection;
    this.genderLabelText = genderLabelText;
    this.prefectureSpinner = prefectureSpinner;
    this.prefectureLabelText = prefectureLabelText;
    this.toolbar = toolbar;
    this.deleteButton = deleteButton;
    this.bioInput = bioInput;
    this.bioCountText = bioCountText;
  }

  /**
   * Implemented by the subclass, which decides how the state reaches the views; the annotation
   * allows a null state.
   */
  public abstract void setViewModel(@Nullable EditProfileState viewModel);

  public EditProfileState getViewModel() {
    return viewModel;
  }
}
