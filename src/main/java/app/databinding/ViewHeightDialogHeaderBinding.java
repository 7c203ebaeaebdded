/*
 * Holds the cancel button, divider and RecyclerView of a dialog layout, and offers a static
 * inflate that goes through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that RecyclerViewDialogBinding implements; its views in the order that RecyclerViewDialogBinding hands them in. */
public abstract class ViewHeightDialogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ViewHeightDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelButton, android.view.View divider, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewHeightDialogHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class registered for view_height_dialog_header,
    // and the generic return type is inferred as this class. With attachToRoot true the new view
    // is added to root; with false, root only supplies layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, jp.ralvebex.android.dailystyling.R.layout.view_height_dialog_header, root, attachToRoot);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
