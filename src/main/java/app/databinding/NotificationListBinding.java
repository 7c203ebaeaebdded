/*
 * Holds a notification list view and a toolbar, plus the NotificationState the screen binds.
 * Subclasses implement setNotification to store the state and apply it to these views, and
 * getNotification reads the stored field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.notification.NotificationRecyclerView;
import notification.NotificationState;

public abstract class NotificationListBinding extends ViewDataBinding {
  @NonNull
  public final NotificationRecyclerView notificationList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setNotification. getNotification returns it unchanged.
   */
  @Bindable
  protected NotificationState mNotification;

  protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotificationRecyclerView notificationList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationList = notificationList;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how the state reaches the list and the toolbar.
   */
  public abstract void setNotification(@Nullable NotificationState notification);

  public NotificationState getNotification() {
    return mNotification;
  }
}
