/*
 * Declares the views of the brand registration screen, including a nested ProgressOverlayBinding
 * for the included overlay, plus a loading flag whose setter RegisterBrandBinding2 supplies. The
 * subclass passes the nine views in constructor order. getLoading returns mLoading, which stays
 * false until a subclass writes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that RegisterBrandBinding2 implements; its views in the order that RegisterBrandBinding2 hands them in. */
public abstract class RegisterBrandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;
  @NonNull
  public final com.google.android.material.button.MaterialButton complete;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout completeArea;
  /**
   * This is a whole binding rather than a view, so the overlay's bar is reached through
   * progressOverlay.progressBar.
   */
  @NonNull
  public final app.databinding.ProgressOverlayBinding progressOverlay;
  @NonNull
  public final android.widget.TextView description;
  @NonNull
  public final android.widget.ImageView logo;
  @NonNull
  public final android.widget.TextView message;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.register.RegisterBrandRecyclerView recycler;
  @NonNull
  public final android.view.View view;
  /**
   * Backs getLoading; false by default.
   */
  protected boolean mLoading;

  protected RegisterBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView back, com.google.android.material.button.MaterialButton complete, androidx.constraintlayout.widget.ConstraintLayout completeArea, app.databinding.ProgressOverlayBinding progressOverlay, android.widget.TextView description, android.widget.ImageView logo, android.widget.TextView message, jp.ralvebex.android.dailystyling.ui.register.RegisterBrandRecyclerView recycler, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.complete = complete;
    this.completeArea = completeArea;
    this.progressOverlay = progressOverlay;
    this.description = description;
    this.logo = logo;
    this.message = message;
    this.recycler = recycler;
    this.view = view;
  }

  public abstract void setLoading(boolean value);

  public boolean getLoading() {
    return mLoading;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
