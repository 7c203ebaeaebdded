/*
 * Holds the views of a layout with a search EditText, four TextViews, two MaterialButtons, two
 * divider Views, a FrameLayout, a Toolbar and an included ProgressOverlayBinding named header,
 * plus a MemberLeaveViewModel. setViewModel is abstract. getViewModel returns mViewModel, which
 * stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.memberleave.di.MemberLeaveViewModel;

public abstract class SearchEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final FrameLayout container;

  /**
   * This is a nested binding rather than a View, so the included layout's own views are reached
   * through header.
   */
  @NonNull
  public final ProgressOverlayBinding header;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  protected MemberLeaveViewModel mViewModel;

  /**
   * Arguments are stored by position. The two buttons, the two dividers and the four TextViews
   * share types, so a swap compiles but binds the wrong view.
   */
  protected SearchEditBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull FrameLayout container,
      @NonNull ProgressOverlayBinding header, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull EditText searchInput, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView countText, @NonNull TextView hintText, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.header = header;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; how the value reaches the views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable MemberLeaveViewModel viewModel);

    public MemberLeaveViewModel getViewModel() {
        return mViewModel;
    }
}
