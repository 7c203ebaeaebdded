/*
 * Abstract holder for an answer-confirmation screen: profile text and avatars, the answer content,
 * dividers, guidelines, submit and cancel buttons, a loading view and three included-layout
 * bindings. Data comes through two abstract setters, one taking an AnswerPostConfirmState and one
 * taking AnswerPostConfirmFragment.AnswerPostConfirmParams, and the getters return whatever was
 * stored. The first four fields are extra names for views that are also held under other fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmFragment;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmState;

public abstract class PostAnswerBinding extends ViewDataBinding {
  /**
   * link, ok, cancel and image are assigned from attentionText, submitButton, cancelButton and
   * userAvatarImage, so each pair refers to the same view object, and a change made through one
   * name is seen through the other.
   */
  public final android.widget.TextView link;
  public final android.view.View ok;
  public final android.view.View cancel;
  public final com.facebook.drawee.view.SimpleDraweeView image;

  public final TextView ageText;

  public final TextView ageLabel;

  public final SimpleDraweeView avatarImage;

  public final MaterialButton cancelButton;

  public final View contentContainer;

  public final TextView attentionText;

  public final View divider;

  public final View dividerBottom;

  public final TextView contentText;

  public final TextView contentLabel;

  public final View headerDivider;

  public final TextView genderText;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  /**
   * boxItemView, contentLoadingBar and questionView are bindings of included layouts rather than plain
   * views, so their own views are reached through them.
   */
  public final ImageTitleBinding boxItemView;

  public final TextView imageCountText;

  public final View loadingView;

  public final TextView heightText;

  public final ProgressOverlayBinding contentLoadingBar;

  public final MaterialButton submitButton;

  public final StaffItemBinding3 questionView;

  public final View separator;

  public final TextView titleText;

  public final TextView nicknameText;

  public final TextView weightText;

  public final View footerDivider;

  public final TextView weightLabel;

  public final SimpleDraweeView userAvatarImage;

  /**
   * These two fields hold the bound values; this class reads them only in the getters below.
   */
  protected AnswerPostConfirmState mAnswerPost;

  protected AnswerPostConfirmFragment.AnswerPostConfirmParams mAnswerUser;

  /**
   * Most parameters share types (many TextViews and Views, two MaterialButtons, two
   * SimpleDraweeViews, three Guidelines) and their order differs from the field order, so
   * subclasses must pass views in exactly this sequence or views silently land in the wrong
   * fields.
   */
  protected PostAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, View contentContainer, TextView ageLabel,
      SimpleDraweeView avatarImage, MaterialButton cancelButton, TextView attentionText,
      TextView contentText, View divider, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, TextView contentLabel, View dividerBottom, View headerDivider,
      TextView genderText, View loadingView, TextView imageCountText, TextView heightText,
      View separator, TextView titleText, ImageTitleBinding boxItemView, TextView nicknameText,
      MaterialButton submitButton, SimpleDraweeView userAvatarImage,
      ProgressOverlayBinding contentLoadingBar, StaffItemBinding3 questionView,
      TextView weightText, View footerDivider, TextView weightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The alias fields take the same arguments as the matching regular fields assigned below, so
    // both names always point at one view.
    this.link = attentionText;
    this.ok = submitButton;
    this.cancel = cancelButton;
    this.image = userAvatarImage;
    this.ageText = ageText;
    this.ageLabel = ageLabel;
    this.avatarImage = avatarImage;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.attentionText = attentionText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.contentText = contentText;
    this.contentLabel = contentLabel;
    this.headerDivider = headerDivider;
    this.genderText = genderText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.boxItemView = boxItemView;
    this.imageCountText = imageCountText;
    this.loadingView = loadingView;
    this.heightText = heightText;
    this.contentLoadingBar = contentLoadingBar;
    this.submitButton = submitButton;
    this.questionView = questionView;
    this.separator = separator;
    this.titleText = titleText;
    this.nicknameText = nicknameText;
    this.weightText = weightText;
    this.footerDivider = footerDivider;
    this.weightLabel = weightLabel;
    this.userAvatarImage = userAvatarImage;
  }

  public abstract void setAnswerPost(AnswerPostConfirmState answerPost);

  public abstract void setAnswerUser(AnswerPostConfirmFragment.AnswerPostConfirmParams answerUser);

  /**
   * Both getters return the stored values as is, null unless assigned.
   */
  public AnswerPostConfirmFragment.AnswerPostConfirmParams getAnswerUser() {
    return mAnswerUser;
  }
  public AnswerPostConfirmState getAnswerPost() {
    return mAnswerPost;
  }
}
