/*
 * Declares the close button, profile image and name views of a brand header, plus the
 * BrandHeaderListItem they show. setItem is left to the subclass, which decides how the item
 * reaches the views, and getItem reads back whatever the subclass stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.listitem.ListItem;

/** The abstract binding that BrandFavoriteBinding implements; its views in the order that BrandFavoriteBinding hands them in. */
public abstract class ProfileImageTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView profileImage;
  @NonNull
  public final android.widget.TextView nameText;
  /**
   * Written by the subclass's setItem and read back by getItem; null until it is set.
   */
  @Nullable
  protected ListItem.BrandHeaderListItem item;

  protected ProfileImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, com.facebook.drawee.view.SimpleDraweeView profileImage, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.profileImage = profileImage;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable ListItem.BrandHeaderListItem value);

  public ListItem.BrandHeaderListItem getItem() {
    return item;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are handled here, so setting a variable by id reports false.
    return false;
  }

}
