/*
 * Holds the title, subtitle and radio button of a selectable row for RadioItemBinding, which
 * supplies them in constructor order. No variables are declared, so callers set the views
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that RadioItemBinding implements; its views in the order that RadioItemBinding hands them in. */
public abstract class RadioItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioButton;

  protected RadioItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView subtitleText, com.google.android.material.radiobutton.MaterialRadioButton radioButton) {
    // Passes the local field count straight through, so the subclass chooses how many observed
    // values it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.radioButton = radioButton;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
