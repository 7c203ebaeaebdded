/*
 * Holds a single TextView plus two nullable strings, title and subtitle, with plain getters and
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that ClearButtonBinding implements; its views in the order that ClearButtonBinding hands them in. */
public abstract class TextOnlyBinding2 extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  protected TextOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @Nullable
  protected String mTitle;
  @Nullable
  protected String mSubtitle;

  /**
   * Only assigns the field: nothing here sets a dirty flag or calls requestRebind, so this call
   * alone does not update the text view.
   */
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public void setSubtitle(@Nullable String subtitle) {
    this.mSubtitle = subtitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Strings are set only through the typed setters; every variable id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
