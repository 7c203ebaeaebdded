/*
 * Declares one uniquely named injection method for each of six common view types, each taking the
 * view to fill. The Binder classes in this package offer per-field setters for each of these same
 * six views.
 */
package app.binding;

import jp.ralvebex.android.dailystyling.ui.common.BarcodeScanIconView;
import jp.ralvebex.android.dailystyling.ui.common.CartIconView;
import jp.ralvebex.android.dailystyling.ui.common.FavoriteIconView;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.common.NotificationIconView;
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap;

public interface ViewInjector {
    void injectFavoriteIconView(FavoriteIconView target);
    void injectCartIconView(CartIconView target);
    void injectOneDayOneTap(OneDayOneTap target);
    void injectBarcodeScanIconView(BarcodeScanIconView target);
    void injectMessageView(MessageView target);
    void injectNotificationIconView(NotificationIconView target);
}
