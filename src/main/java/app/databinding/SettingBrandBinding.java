/*
 * Holds the brand settings screen's three views as final fields, each assigned once in the
 * constructor, so callers reach the progress overlay, the brand list and the toolbar without
 * looking them up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that SettingBrandBinding2 implements; its views in the order that SettingBrandBinding2 hands them in. */
public abstract class SettingBrandBinding extends ViewDataBinding {
  /**
   * This is the included progress overlay's own binding, not a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final app.databinding.ProgressOverlayBinding includedLayout;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.setting.brand.SettingBrandRecyclerView recycler;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  protected int mLocalIndex;
  protected boolean mDirty;

  protected SettingBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, app.databinding.ProgressOverlayBinding includedLayout, jp.ralvebex.android.dailystyling.ui.setting.brand.SettingBrandRecyclerView recycler, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * Accepts no variable id and reports false, so setting a variable by id has no effect at this
   * level.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
