/*
 * Abstract holder for a Q&A header: a root constraint layout and two text views, bound to one
 * QaHeaderListItem through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listitem.QaHeaderListItem;

public abstract class ProfileBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView qaLabelText;

  public final TextView textQaMeritDetail;

  protected QaHeaderListItem mProfileItem;

  /**
   * qaLabelText and textQaMeritDetail are both TextViews, so swapping them compiles.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView qaLabelText, TextView textQaMeritDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name, so the mapping depends only on
    // parameter position.
    this.rootLayout = rootLayout;
    this.qaLabelText = qaLabelText;
    this.textQaMeritDetail = textQaMeritDetail;
  }

  public abstract void setProfileItem(QaHeaderListItem profileItem);

    /**
     * Returns the stored item; this class never assigns it.
     */
    public QaHeaderListItem getProfileItem() {
        return mProfileItem;
    }
}
