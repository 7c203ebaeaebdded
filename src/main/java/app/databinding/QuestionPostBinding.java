/*
 * Gives typed access to the views of a question post confirmation layout, many text rows separated
 * by divider views and placed against three guidelines, two buttons, a picture and a loading
 * overlay, plus two bound variables: a QuestionPostConfirmFragment.Params item and a
 * QuestionPostConfirmState. Every view except ok arrives through the constructor, while ok is
 * looked up from the root view by id. Setting either variable is left to abstract setters, and the
 * matching getters read back the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.question.QuestionPostConfirmFragment;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmState;

public abstract class QuestionPostBinding extends ViewDataBinding {
  /**
   * Not a constructor argument like the other views; it is assigned in the constructor by
   * findViewById on the root, so it is null when the inflated layout has no view with that id.
   */
  public final android.view.View ok;


    public final TextView attentionText;

    public final View topDivider;

    public final TextView nameText;

    public final MaterialButton actionButton;

    public final TextView descText;

    public final View middleDivider;

    public final TextView priceText;

    public final TextView noticeText;

    public final TextView germText;

    public final View bottomDivider;

    /**
     * Guidelines are ConstraintLayout anchors; they draw nothing and carry no data to bind.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final Guideline guidelineTop;

    public final TextView countText;

    public final TextView colorText;

    public final View rowDivider;

    public final TextView statusText;

    public final TextView dateText;

    public final View sectionDivider;

    public final TextView totalText;

    public final TextView heightText;

    public final MaterialButton submitButton;

    /**
     * loadingOverlay is a nested binding of type ProgressOverlayBinding, not a view. Views inside it are
     * reached through that binding.
     */
    public final ProgressOverlayBinding loadingOverlay;

    public final SimpleDraweeView vwPicture;

    public final TextView weightText;

    public final View endDivider;

    public final TextView footerText;

    /**
     * Backs getItem; only this class or a subclass can assign it, and it is null until setItem in
     * an implementation stores a value.
     */
    protected QuestionPostConfirmFragment.Params mItem;

    /**
     * Holds a QuestionPostConfirmState; getPostViewModel returns it, null until setPostViewModel
     * in an implementation assigns it.
     */
    protected QuestionPostConfirmState mPostViewModel;

    protected QuestionPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView attentionText, View topDivider, TextView nameText,
                                  MaterialButton actionButton, TextView descText,
                                  View middleDivider, TextView priceText, TextView noticeText,
                                  TextView germText, View bottomDivider, Guideline guidelineStart,
                                  Guideline guidelineEnd, Guideline guidelineTop, TextView countText,
                                  TextView colorText, View rowDivider, TextView statusText,
                                  TextView dateText, View sectionDivider, TextView totalText,
                                  TextView heightText, MaterialButton submitButton,
                                  ProgressOverlayBinding loadingOverlay,
                                  SimpleDraweeView vwPicture, TextView weightText, View endDivider,
                                  TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
    // The lookup runs after super, so the root is already recorded; the cast is to plain View, so
    // any widget with that id fits.
    this.ok = (android.view.View) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.ok);
        this.attentionText = attentionText;
        this.topDivider = topDivider;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.descText = descText;
        this.middleDivider = middleDivider;
        this.priceText = priceText;
        this.noticeText = noticeText;
        this.germText = germText;
        this.bottomDivider = bottomDivider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.countText = countText;
        this.colorText = colorText;
        this.rowDivider = rowDivider;
        this.statusText = statusText;
        this.dateText = dateText;
        this.sectionDivider = sectionDivider;
        this.totalText = totalText;
        this.heightText = heightText;
        this.submitButton = submitButton;
        this.loadingOverlay = loadingOverlay;
        this.vwPicture = vwPicture;
        this.weightText = weightText;
        this.endDivider = endDivider;
        this.footerText = footerText;
    }

    public abstract void setItem(QuestionPostConfirmFragment.Params item);

    public abstract void setPostViewModel(QuestionPostConfirmState postViewModel);

  public QuestionPostConfirmFragment.Params getItem() {
    return mItem;
  }
  public QuestionPostConfirmState getPostViewModel() {
    return mPostViewModel;
  }
}
