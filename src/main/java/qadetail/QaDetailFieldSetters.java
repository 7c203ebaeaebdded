/*
 * Static setters that write each dependency straight into one field of a QaDetailFragment, one
 * field per method. Each assigns its argument as given, with no null check, so a second call
 * replaces the earlier value. The fields must therefore be visible within this package.
 */
package qadetail;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailActionCreator;
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailStore;

public abstract class QaDetailFieldSetters {

    public static void setTracker(QaDetailFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setMySchedulers(QaDetailFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    public static void setFollowStaffActionCreator(QaDetailFragment instance, FollowStaffActionCreator followStaffActionCreator) {
        instance.followStaffActionCreator = followStaffActionCreator;
    }

    /**
     * The setter and field names differ here: the action creator goes into the field
     * actionCreator, not a field named after its type.
     */
    public static void setQaDetailActionCreator(QaDetailFragment instance, QaDetailActionCreator qaDetailActionCreator) {
        instance.actionCreator = qaDetailActionCreator;
    }

    /**
     * Likewise, the store goes into the field store.
     */
    public static void setQaDetailStore(QaDetailFragment instance, QaDetailStore qaDetailStore) {
        instance.store = qaDetailStore;
    }

    /**
     * The AccountSession argument fills the field accountRepository.
     */
    public static void setAccountRepository(QaDetailFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void setMenuItemHandler(QaDetailFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void setTransitionManager(QaDetailFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
