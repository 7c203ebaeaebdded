/*
 * Binds an answer-post form. A state object supplies gender, height, age and weight choices,
 * account details, an attention message, an error and whether posting is allowed. executeBindings
 * pushes these into spinners, text views, images and seven included child bindings. Changes arrive
 * through setViewModel and through field-change callbacks from the children, each setting one bit
 * of a synchronized dirty mask. A pass snapshots the mask, applies the state only when the state
 * or a full refresh is flagged, sets fixed labels only on a full refresh, then runs each child's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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

import adapters.TextBindingAdapter;
import app.model.Account;
import app.model.Attention;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;
import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputState;

public class QaPostBinding extends QaAnswerPostBinding2 {
  /**
   * There are 30 slots. Slots 0 and 1 are the scroll view and root layout, 2 to 9 are directly
   * bound views, 10 to 16 are includes, and 17 to 29 come from the ids table below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(30);

  static {
    // The seven included layouts sit under slot 1. The three arrays line up by position, so the
    // same required-label layout is reused at slots 12, 13 and 14.
    sIncludes.setIncludes(1, new String[] {"view_box_item", "view_question", "view_form_required_label", "view_form_required_label", "view_form_required_label", "view_form_caution", "view_message_view"}, new int[] {10, 11, 12, 13, 14, 15, 16}, new int[] {jp.ralvebex.android.dailystyling.R.layout.view_box_item, jp.ralvebex.android.dailystyling.R.layout.view_question, jp.ralvebex.android.dailystyling.R.layout.view_form_required_label, jp.ralvebex.android.dailystyling.R.layout.view_form_required_label, jp.ralvebex.android.dailystyling.R.layout.view_form_required_label, jp.ralvebex.android.dailystyling.R.layout.view_form_caution, jp.ralvebex.android.dailystyling.R.layout.view_message_view});
  }

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views that have an id but no binding get slots 17 to 29, after the includes.
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_item_info, 17);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_question, 18);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content, 19);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.gender_label, 20);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.weight_label, 21);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.caution_photo_size_label, 22);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.photo1, 23);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.clear_photo1, 24);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.caution_label, 25);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.cancel, 26);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_start, 27);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_end, 28);
    sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_bottom, 29);
  }
  // views
  @NonNull
  private final NestedScrollView scrollView;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final Group groupLabel;

  /**
   * Bits 0x1 to 0x40 track the seven child bindings, 0x80 a new state object and 0x100 a full
   * refresh. Starting at -1L sets all of them, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public QaPostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private QaPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observed local fields, one per child binding handled in
    // onFieldChange.
    super(bindingComponent, root, 7
        , (FormSpinner) bindings[7]
        , (TwoTextBinding) bindings[14]
        , (MaterialButton) bindings[8]
        , (SimpleDraweeView) bindings[2]
        , (MaterialButton) bindings[26]
        , (ScrollTextBinding) bindings[15]
        , (TextView) bindings[25]
        , (TextView) bindings[22]
        , (ImageButton) bindings[24]
        , (EditText) bindings[19]
        , (Guideline) bindings[29]
        , (Guideline) bindings[28]
        , (Guideline) bindings[27]
        , (TwoTextBinding) bindings[12]
        , (View) bindings[17]
        , (View) bindings[18]
        , (MessageViewBinding) bindings[16]
        , (GenderSelectionView) bindings[4]
        , (TextView) bindings[20]
        , (EditText) bindings[5]
        , (TwoTextBinding) bindings[13]
        , (ImageTitleBinding) bindings[10]
        , (TextView) bindings[3]
        , (SimpleDraweeView) bindings[23]
        , (StaffItemBinding3) bindings[11]
        , (FormSpinner) bindings[6]
        , (TextView) bindings[21]
        );
    this.formSpinner.setTag(null);
    // Each included binding is registered as contained here. The executeBindingsOn,
    // hasPendingBindings and invalidateAll code below then drives and queries it explicitly.
    this.setContainedBinding(this.answerInputLayout);
    this.submitButton.setTag(null);
    this.photoView.setTag(null);
    this.setContainedBinding(this.photoInputLayout);
    this.setContainedBinding(this.answerInputLayout2);
    this.setContainedBinding(this.optionsView);
    this.genderView.setTag(null);
    this.nameEditText.setTag(null);
    this.setContainedBinding(this.nameInputLayout);
    this.setContainedBinding(this.attachmentView);
    // Slot 0 is the outermost view, and the root layout holding the includes is slot 1.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.groupLabel = (Group) bindings[9];
    this.groupLabel.setTag(null);
    this.errorText.setTag(null);
    this.setContainedBinding(this.pickerView);
    this.secondFormSpinner.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  /**
   * Each onChange handler raises its child's bit and returns true only when fieldId is 0, which
   * lets a rebind follow. Any other field id leaves the mask untouched and returns false.
   */
  private boolean onChangeSectionLabel(TwoTextBinding SectionLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCaution(ScrollTextBinding Caution, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRequiredLabel(TwoTextBinding RequiredLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMessage(MessageViewBinding Message, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpinnerLabel(TwoTextBinding SpinnerLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBoxItem(ImageTitleBinding BoxItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeQuestion(StaffItemBinding3 Question, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Routes by slot: 0 question 0x1, 1 section label 0x2, 2 box item 0x4, 3 spinner label 0x8, 4
   * required label 0x10, 5 message 0x20, 6 caution 0x40. The casts assume each slot holds that
   * binding type.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQuestion((StaffItemBinding3) object, fieldId);
      case 1 :
        return onChangeSectionLabel((TwoTextBinding) object, fieldId);
      case 2 :
        return onChangeBoxItem((ImageTitleBinding) object, fieldId);
      case 3 :
        return onChangeSpinnerLabel((TwoTextBinding) object, fieldId);
      case 4 :
        return onChangeRequiredLabel((TwoTextBinding) object, fieldId);
      case 5 :
        return onChangeMessage((MessageViewBinding) object, fieldId);
      case 6 :
        return onChangeCaution((ScrollTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AnswerPostInputState ViewModel) {
    // The state is stored before 0x80 is raised, so the triggered pass reads it. A null state is
    // accepted and leaves every derived value at its default.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so changes arriving during the pass raise
      // bits for a later pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelAttentionText = null;
    int viewModelErrorMMarriedViewVISIBLEViewGONE = 0;
    List viewModelAgeChoiceIds = null;
    String viewModelNImageString = null;
    String viewModelNName = null;
    int viewModelErrorMChildViewVISIBLEViewGONE = 0;
    Account viewModelN = null;
    Throwable viewModelRError = null;
    boolean viewModelR = false;
    CharSequence viewModelGContextRes = null;
    AnswerPostInputState viewModel = this.viewModel;
    List viewModelQWeightChoiceIds = null;
    String viewModelIToString = null;
    Gender viewModelH = null;
    Attention viewModelERError = null;
    Long viewModelI = null;

    // 0x180 covers a new state (0x80) and a full refresh (0x100). Child-only bits such as 0x1 do
    // not re-read the state.
    if ((dirtyFlags & 0x180L) != 0) {



      // With a null state every read is skipped, so the error counts as absent, the spinners get
      // null lists, posting is disabled and the texts and image URL become null.
      if (viewModel != null) {
        // read viewModel.gender
        viewModelH = viewModel.getGender();
        // read viewModel.weightChoices
        viewModelQWeightChoiceIds = viewModel.getWeightChoiceIds();
        // read viewModel.height
        viewModelI = viewModel.getHeight();
        // read viewModel.getErrorMessage(context)
        viewModelGContextRes = viewModel.errorMessage(getRoot().getContext());
        // read viewModel.ageChoices
        viewModelAgeChoiceIds = viewModel.getAgeChoiceIds();
        // read viewModel.account
        viewModelN = viewModel.getResponse();
        // read viewModel.error
        viewModelRError = viewModel.getError();
        // read viewModel.attention
        viewModelERError = viewModel.getAttention();
        // read viewModel.postEnabled
        viewModelR = viewModel.isSubmittable();
      }


      if ((dirtyFlags & 0x180L) != 0) {

        // The two visibilities are always opposite. With an error, the message view's root shows
        // and groupLabel is gone; without one, groupLabel shows and the message view is gone.
        viewModelErrorMMarriedViewVISIBLEViewGONE = viewModelRError != null ? View.VISIBLE : View.GONE;
        viewModelErrorMChildViewVISIBLEViewGONE = viewModelRError == null ? View.VISIBLE : View.GONE;
        dirtyFlags |= viewModelRError != null ? 0x400L : 0x200L;
        dirtyFlags |= viewModelRError == null ? 0x1000L : 0x800L;
      }
      // read viewModel.attention != null ? viewModel.attention.message : null
      viewModelAttentionText = viewModelERError != null ? viewModelERError.getMessage() : null;


      // A null height gives null text for nameEditText.
      if (viewModelI != null) {
        // read viewModel.height.toString()
        viewModelIToString = viewModelI.toString();
      }


      // Without an account, both the avatar URL and the nickname stay null.
      if (viewModelN != null) {
        // read viewModel.account.imageUrl
        viewModelNImageString = viewModelN.getAvatarImageUrl();
        // read viewModel.account.name
        viewModelNName = viewModelN.getNickname();
      }
    }
    // Every state-derived value is pushed together. The gender view is only updated when a gender
    // exists, so otherwise it keeps whatever it showed; the submit button is enabled only when the
    // state reports it submittable.
    if ((dirtyFlags & 0x180L) != 0) {

      this.formSpinner.setEntriesIfEmpty(viewModelAgeChoiceIds);
      this.submitButton.setEnabled(viewModelR);
      this.photoView.setImageURI(viewModelNImageString);
      this.photoInputLayout.setText(viewModelAttentionText);
      this.optionsView.getRoot().setVisibility(viewModelErrorMMarriedViewVISIBLEViewGONE);
      this.optionsView.setMessage(viewModelGContextRes);
      if (viewModelH != null) this.genderView.setGender(viewModelH);
      TextBindingAdapter.setText(this.nameEditText, viewModelIToString);
      this.groupLabel.setVisibility(viewModelErrorMChildViewVISIBLEViewGONE);
      this.errorText.setText(viewModelNName);
      this.secondFormSpinner.setEntriesIfEmpty(viewModelQWeightChoiceIds);
    }
    // Only invalidateAll sets 0x100, so these fixed resource labels are written once per full
    // refresh. For example, setViewModel leaves 0x80, and 0x80 & 0x100 is 0, so the labels are
    // skipped.
    if ((dirtyFlags & 0x100L) != 0) {

      this.answerInputLayout.setText(this.getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.qa_post_age));
      this.answerInputLayout2.setText(this.getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.answer_post_content_limit));
      this.optionsView.setTitle(this.getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.common_retry));
      this.nameInputLayout.setText(this.getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.qa_post_height));
    }
    // Children run their own pending bindings after this binding has pushed its values into them,
    // so the labels and messages set above take effect in the same pass.
    ViewDataBinding.executeBindingsOn(this.attachmentView);
    ViewDataBinding.executeBindingsOn(this.pickerView);
    ViewDataBinding.executeBindingsOn(this.answerInputLayout2);
    ViewDataBinding.executeBindingsOn(this.nameInputLayout);
    ViewDataBinding.executeBindingsOn(this.answerInputLayout);
    ViewDataBinding.executeBindingsOn(this.photoInputLayout);
    ViewDataBinding.executeBindingsOn(this.optionsView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked only after this binding's own flags. Any single child with pending work
    // makes the whole binding report true.
    if (this.attachmentView.hasPendingBindings()) {
      return true;
    }
    if (this.pickerView.hasPendingBindings()) {
      return true;
    }
    if (this.answerInputLayout2.hasPendingBindings()) {
      return true;
    }
    if (this.nameInputLayout.hasPendingBindings()) {
      return true;
    }
    if (this.answerInputLayout.hasPendingBindings()) {
      return true;
    }
    if (this.photoInputLayout.hasPendingBindings()) {
      return true;
    }
    if (this.optionsView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is set, which also falls under the 0x180 state mask. The refresh
      // cascades to all seven children before a single rebind request.
      mDirtyFlags = 0x100L;
    }
    this.attachmentView.invalidateAll();
    this.pickerView.invalidateAll();
    this.answerInputLayout2.invalidateAll();
    this.nameInputLayout.invalidateAll();
    this.answerInputLayout.invalidateAll();
    this.photoInputLayout.invalidateAll();
    this.optionsView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is settable by id, so the state enters only through setViewModel.
    return false;
  }
}
