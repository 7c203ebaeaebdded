/*
 * Abstract binding that holds a thumbnail and two text views, plus title and subtitle values.
 * Subclasses implement the setters. The getters return whatever the protected fields hold, so they
 * return null until a subclass stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

  public final ImageView thumbnail;
  public final TextView primaryText;
  public final TextView secondaryText;
  protected String title;
  protected String subtitle;

  /**
   * Stores each view reference once; the fields are final.
   */
  protected LabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
