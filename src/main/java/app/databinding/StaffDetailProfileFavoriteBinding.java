/*
 * Abstract binding for a staff profile favorite row with a label text view and a value text view,
 * plus two bindable strings, title and subtitle. Subclasses supply the setters, and the getters
 * read the fields here. inflate builds the binding for view_staff_detail_profile_favorite with the
 * default binding component.
 */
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

public abstract class StaffDetailProfileFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedItemLabel;

  @NonNull
  public final TextView feedItemText;

  @Bindable
  protected String title;

  /**
   * Backs getSubtitle, and is observable in the same way as title.
   */
  @Bindable
  protected String subtitle;

  /**
   * Stores the two text views that were already found in the layout.
   */
  protected StaffDetailProfileFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView feedItemLabel, TextView feedItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedItemLabel = feedItemLabel;
    this.feedItemText = feedItemText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static StaffDetailProfileFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to inflateInternal with DataBindingUtil's default component.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffDetailProfileFavoriteBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic inflation returns the binding typed for this layout. root and attachToRoot have
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<StaffDetailProfileFavoriteBinding>inflateInternal(inflater, R.layout.view_staff_detail_profile_favorite, root, attachToRoot, component);
  }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
