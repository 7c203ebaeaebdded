/*
 * Declares the views of a styling list item and two variables, a StylingItem and a Boolean flag.
 * The views are the label, subtitle, name, date and value texts, the avatar, icon, close button
 * and staff icon, and layout helpers. Subclasses implement both setters and store the values in
 * the protected fields that the getters read; both values may be null. The static inflate methods
 * inflate the view holder layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

import app.styling.StylingItem;

public abstract class StyleStylingBinding4 extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a value.
   */
  protected StylingItem viewModel;
  public final TextView label;
  public final ConstraintLayout container;
  public final Guideline guideline;
  public final TextView subtitleText;
  public final SimpleDraweeView avatarView;
  public final ImageButton closeButton;
  public final ImageView iconView;
  public final TextView nameText;
  public final TextView dateText;
  public final TextView valueText;
  public final StaffIconView staffIconView;
  /**
   * A nullable Boolean: getFlag returns null, not false, when nothing has been set.
   */
  protected Boolean flag;

  /**
   * Stores each view that the subclass passes in; every view field is assigned once here.
   */
  protected StyleStylingBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ConstraintLayout container, Guideline guideline, TextView subtitleText,
      SimpleDraweeView avatarView, ImageButton closeButton, ImageView iconView, TextView nameText,
      TextView dateText, TextView valueText, StaffIconView staffIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.container = container;
    this.guideline = guideline;
    this.subtitleText = subtitleText;
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.staffIconView = staffIconView;
  }

  public abstract void setViewModel(@Nullable StylingItem viewModel);

  public StylingItem getViewModel() {
    return viewModel;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @NonNull
  public static StyleStylingBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StyleStylingBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates view_holder_style_styling under root, attaching it only when attachToRoot is true,
    // and casts the resulting binding to this type.
    return (StyleStylingBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_style_styling, root, attachToRoot, bindingComponent);
  }

    public Boolean getFlag() {
        return flag;
    }
}
