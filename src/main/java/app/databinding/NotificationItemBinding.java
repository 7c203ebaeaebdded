/*
 * Abstract data binding base for a notification row. It keeps references to the row's text, icon
 * and image views, including a NewsForYouIconView, and holds the NotificationItem view model for
 * subclasses to set. All views are passed in once through the constructor and kept in final
 * fields, so they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.common.NewsForYouIconView;

public abstract class NotificationItemBinding extends ViewDataBinding {

    protected jp.ralvebex.android.dailystyling.ui.notification.NotificationItem mViewModel;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView dateView;
    public final NewsForYouIconView newsForYouIcon;
    public final SimpleDraweeView imageView;
    public final TextView messageView;
    public final TextView timeView;

    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageView iconView, TextView dateView, NewsForYouIconView newsForYouIcon
        , SimpleDraweeView imageView, TextView messageView, TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.newsForYouIcon = newsForYouIcon;
        this.imageView = imageView;
        this.messageView = messageView;
        this.timeView = timeView;
    }

    /**
     * getViewModel() returns only what a subclass has stored in mViewModel; the field starts as
     * null.
     */
    public abstract void setViewModel(jp.ralvebex.android.dailystyling.ui.notification.NotificationItem ViewModel);

    public jp.ralvebex.android.dailystyling.ui.notification.NotificationItem getViewModel() {
        return mViewModel;
    }
}
