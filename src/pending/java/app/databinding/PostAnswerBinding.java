package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmFragment;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmParams;

/**
 * Holder for the answer-post confirmation screen. Each public field is a view or nested binding
 * taken from one inflated root. The two protected fields keep the last values given to the
 * abstract setters.
 */
public abstract class PostAnswerBinding extends ViewDataBinding {
  public final android.widget.TextView link;
  public final android.view.View ok;
  public final android.view.View cancel;
  public final com.facebook.drawee.view.SimpleDraweeView image;

  public final TextView ageText;

  public final TextView attentionText;

  public final SimpleDraweeView avatarImage;

  public final MaterialButton cancelButton;

  public final View contentContainer;

  public final TextView countText;

  public final View divider;

  public final View dividerBottom;

  public final TextView errorText;

  public final TextView genderText;

  public final View headerDivider;

  public final TextView heightText;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  /**
   * imageTitle, progressOverlay and staffItem are bindings of included layouts rather than plain
   * views, so their own views are reached through them.
   */
  public final ImageTitleBinding imageTitle;

  public final TextView imageCountText;

  public final View loadingView;

  public final TextView nicknameText;

  public final ProgressOverlayBinding progressOverlay;

  public final MaterialButton submitButton;

  public final StaffItemBinding3 staffItem;

  public final View separator;

  public final TextView titleText;

  public final TextView confirmText;

  public final TextView descriptionText;

  public final View footerDivider;

  public final TextView weightText;

  public final SimpleDraweeView userAvatarImage;

  /**
   * Holds whatever was last passed to setAnswerPost, which may be null. Subclasses read it when
   * they push values to the views.
   */
  protected AnswerPostConfirmFragment.AnswerPostConfirmState mAnswerPost;

  protected AnswerPostConfirmParams mAnswerUser;

  /**
   * The parameter order differs from the field order, and callers pass views by position. Swapping
   * two arguments of the same type, such as the many TextViews or the three Guidelines, still
   * compiles but wires the wrong view.
   */
  protected PostAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, View contentContainer, TextView attentionText,
      SimpleDraweeView avatarImage, MaterialButton cancelButton, TextView countText,
      TextView errorText, View divider, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, TextView genderText, View dividerBottom, View headerDivider,
      TextView heightText, View loadingView, TextView imageCountText, TextView nicknameText,
      View separator, TextView titleText, ImageTitleBinding imageTitle, TextView confirmText,
      MaterialButton submitButton, SimpleDraweeView userAvatarImage,
      ProgressOverlayBinding progressOverlay, StaffItemBinding3 staffItem,
      TextView descriptionText, View footerDivider, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = (android.widget.TextView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.link);
    this.ok = (android.view.View) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.ok);
    this.cancel = (android.view.View) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.cancel);
    this.image = (com.facebook.drawee.view.SimpleDraweeView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.image);
    this.ageText = ageText;
    this.attentionText = attentionText;
    this.avatarImage = avatarImage;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.countText = countText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.errorText = errorText;
    this.genderText = genderText;
    this.headerDivider = headerDivider;
    this.heightText = heightText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageTitle = imageTitle;
    this.imageCountText = imageCountText;
    this.loadingView = loadingView;
    this.nicknameText = nicknameText;
    this.progressOverlay = progressOverlay;
    this.submitButton = submitButton;
    this.staffItem = staffItem;
    this.separator = separator;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.descriptionText = descriptionText;
    this.footerDivider = footerDivider;
    this.weightText = weightText;
    this.userAvatarImage = userAvatarImage;
  }

  /**
   * Abstract, so the subclass decides when and how the state reaches the views.
   */
  public abstract void setAnswerPost(AnswerPostConfirmFragment.AnswerPostConfirmState answerPost);

  public abstract void setAnswerUser(AnswerPostConfirmParams answerUser);

  public AnswerPostConfirmParams getAnswerUser() {
    return mAnswerUser;
  }
  public AnswerPostConfirmFragment.AnswerPostConfirmState getAnswerPost() {
    return mAnswerPost;
  }
}
