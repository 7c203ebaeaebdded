/*
 * Declares the views and included bindings of the one day one chance layout and the slot for its
 * view model, leaving setViewModel to a subclass. The constructor stores each argument unchanged
 * in the matching final field, so a subclass must pass them in this parameter order. getViewModel
 * returns the last model a subclass stored, or null before any has been set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that OneDayOneChanceBinding2 implements; its views in the order that OneDayOneChanceBinding2 hands them in. */
public abstract class OneDayOneChanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final app.databinding.MessageBinding4 header;
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final app.databinding.OneDayOneChanceBinding3 imageStack;
  @NonNull
  public final app.databinding.OneDayOneChanceBinding5 badge;
  @NonNull
  public final app.databinding.VideoBinding footer;
  @NonNull
  public final android.widget.ImageButton closeButton;
  @Nullable
  protected jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel viewModel;

  /**
   * Arguments are assigned as given, with no null checks; the NonNull annotations on the fields
   * rely on the subclass passing real views and bindings.
   */
  protected OneDayOneChanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, app.databinding.MessageBinding4 header, android.widget.FrameLayout container, app.databinding.OneDayOneChanceBinding3 imageStack, app.databinding.OneDayOneChanceBinding5 badge, app.databinding.VideoBinding footer, android.widget.ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.header = header;
    this.container = container;
    this.imageStack = imageStack;
    this.badge = badge;
    this.footer = footer;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel value);

  public jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every id, so the model can be attached only through setViewModel.
    return false;
  }

}
