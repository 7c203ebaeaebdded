/*
 * Concrete binding for a notification screen that shows a NotificationRecyclerView under a
 * toolbar. It is driven by one NotificationState variable. setNotification stores the state, marks
 * bit 0x1 and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings then passes
 * the state to the list and formats the toolbar title from the total unread count. The dirty flags
 * are read and written under the instance lock, so a setter call on another thread cannot lose a
 * bit while a pass resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.notification.NotificationRecyclerView;

import notification.NotificationState;

public class NotificationBinding extends NotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public NotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps the tree into three slots: 0 is the root layout, 1 is the toolbar and 2 is the
        // notification list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private NotificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (NotificationRecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been placed in its slot.
        this.rootLayout.setTag(null);
        this.notificationList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass sets the title, with a count of 0 if no state
        // has been set yet.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything, and it replaces any pending bits. Because the
     * executeBindings mask 0x3 includes it, the notification values are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldCount is 0, so no observed fields exist and every change report is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotification(@Nullable NotificationState Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock. Bits set by a setter during the pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationState notification = mNotification;
        long totalCount = 0;
        java.lang.String titleViewModelToolbarTitleJavaLangStringToolbarGetResourcesGetStringTitleNotificationTitleWithCountTotalUnreadCount = null;

        // Mask 0x3 matches either setNotification (0x1) or invalidateAll (0x2). A null state
        // leaves totalCount at 0, so the title is still formatted, with 0. For example, a state
        // with 5 unread items gets the title string formatted with 5.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notification != null) {
                    // read notification.totalUnreadCount
                    totalCount = notification.getTotalUnreadCount();
                }


                // read toolbar.getResources().getString(R.string.notification_title_with_count, totalCount)
                titleViewModelToolbarTitleJavaLangStringToolbarGetResourcesGetStringTitleNotificationTitleWithCountTotalUnreadCount = toolbar.getResources().getString(R.string.notification_title_with_count, totalCount);
        }
        // The list receives the state even when it is null, and the toolbar gets the formatted
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationList.setState(notification);
            this.toolbar.setTitle(titleViewModelToolbarTitleJavaLangStringToolbarGetResourcesGetStringTitleNotificationTitleWithCountTotalUnreadCount);
        }
    }

    /**
     * Returns false for every id, so the state can only be set through setNotification.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
