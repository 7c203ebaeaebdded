package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/**
 * Inflates view_staff_detail_profile_favorite and exposes its count and name texts. Subclasses
 * implement the title and subtitle setters.
 */
public abstract class StaffDetailProfileFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  protected StaffDetailProfileFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.nameText = nameText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static StaffDetailProfileFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static StaffDetailProfileFavoriteBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StaffDetailProfileFavoriteBinding>inflateInternal(inflater, R.layout.view_staff_detail_profile_favorite, root, attachToRoot, component);
  }
}
