/*
 * Exposes the settings screen's text rows, toolbar, scroll container and included progress overlay
 * as final fields, each assigned once in the constructor. It also holds the settings state that
 * drives these views. The state goes in only through the abstract setViewModel. getViewModel
 * returns mViewModel, so it sees only what an implementation stores there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that SettingsBinding implements; its views in the order that SettingsBinding hands them in. */
public abstract class SettingsFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView genreHeight;
  @NonNull
  public final android.widget.TextView license;
  @NonNull
  public final android.widget.TextView logout;
  @NonNull
  public final android.widget.TextView memberLeave;
  @NonNull
  public final android.widget.TextView profile;
  /**
   * This is an included layout binding rather than a view, and its own views are reached through
   * it.
   */
  @NonNull
  public final app.databinding.ProgressOverlayBinding progressOverlay;
  @NonNull
  public final android.widget.TextView pushApp;
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tutorial;
  @NonNull
  public final android.widget.TextView version;
  @NonNull
  public final android.widget.TextView versionCode;
  /**
   * Null until a state is stored; getViewModel returns this field unchanged.
   */
  @Nullable
  protected app.settings.SettingsState mViewModel;

  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView genreHeight, android.widget.TextView license, android.widget.TextView logout, android.widget.TextView memberLeave, android.widget.TextView profile, app.databinding.ProgressOverlayBinding progressOverlay, android.widget.TextView pushApp, android.widget.ScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tutorial, android.widget.TextView version, android.widget.TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreHeight = genreHeight;
    this.license = license;
    this.logout = logout;
    this.memberLeave = memberLeave;
    this.profile = profile;
    this.progressOverlay = progressOverlay;
    this.pushApp = pushApp;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tutorial = tutorial;
    this.version = version;
    this.versionCode = versionCode;
  }

  /**
   * Each concrete binding supplies this. It is the only typed way to set the state, since
   * setVariable below accepts no id.
   */
  public abstract void setViewModel(@Nullable app.settings.SettingsState value);

  public app.settings.SettingsState getViewModel() {
    return mViewModel;
  }

  /**
   * Returns false for every id, so a caller using variable ids cannot set the state through this
   * class.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
