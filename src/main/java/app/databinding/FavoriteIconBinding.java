/*
 * Holds the count text and favourite icon of a menu action view. The static inflate builds it from
 * view_menu_action through DataBindingUtil; the result is cast to this type, so a layout mapped to
 * a different class would fail that cast.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that ThumbnailBinding implements; its views in the order that ThumbnailBinding hands them in. */
public abstract class FavoriteIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countText;
  @NonNull
  public final android.widget.ImageView favoriteIcon;

  protected FavoriteIconBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countText, android.widget.ImageView favoriteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.favoriteIcon = favoriteIcon;
  }

  @NonNull
  public static FavoriteIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is left
    // unattached.
    return androidx.databinding.DataBindingUtil.inflate(inflater, jp.ralvebex.android.dailystyling.R.layout.view_menu_action, root, attachToRoot);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused; the binding has no variables.
    return false;
  }

}
