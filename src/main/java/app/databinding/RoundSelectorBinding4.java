/*
 * Declares the holder for a RelativeLayout with a RoundSelector and title and subtitle texts, plus
 * a String label variable. Subclasses implement setLabel, and getLabel returns mLabel as they
 * leave it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public abstract class RoundSelectorBinding4 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RoundSelector selector;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Starts null and is read by getLabel; subclasses assign it in setLabel.
   */
  protected String mLabel;

  /**
   * Views are passed as layout, selector, subtitle, then title, and callers must follow this
   * order.
   */
  protected RoundSelectorBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, RoundSelector selector, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.selector = selector;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }
}
