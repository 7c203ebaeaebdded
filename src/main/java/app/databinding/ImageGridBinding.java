/*
 * Abstract data-binding base for a screen with five image slots, submit and retry buttons,
 * guidelines, a scroll view and a title. It holds these views as public final references and keeps
 * two bindable variables: a StaffDetailState item and an enabled flag. Callers set both through
 * the abstract setters and read them back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.staffdetail.StaffDetailState;

public abstract class ImageGridBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last StaffDetailState passed to setItem. It stays null until a subclass stores a
   * value.
   */
  @Bindable
  protected StaffDetailState item;

  /**
   * A boxed Boolean, so null is a possible value that is distinct from false. It is read back
   * unchanged by getEnabled.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * The subclass locates every view before calling this constructor. The arguments are stored
   * one-to-one, in the order they are declared.
   */
  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Guideline topGuideline, Guideline bottomGuideline, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
      Button retryButton, LinearLayout contentLayout, HorizontalScrollView scrollView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and when the views rebind.
   * Null is accepted.
   */
  public abstract void setItem(@Nullable StaffDetailState item);

  public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * Returns the field as stored, with no copy or default.
     */
    public StaffDetailState getItem() {
        return item;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
