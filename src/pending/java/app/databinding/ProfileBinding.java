package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listitem.QaHeaderListItem;

/**
 * Holder for a header with a name and a count, bound to one QaHeaderListItem.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView countText;

  public final TextView nameText;

  protected QaHeaderListItem mProfileItem;

  /**
   * countText and nameText are both TextViews, so swapping them compiles.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countText = countText;
    this.nameText = nameText;
  }

  public abstract void setProfileItem(QaHeaderListItem profileItem);
}
