/*
 * Static setters that each write one QAListFragment field directly, with no null checks;
 * QAListComponent calls all eight during inject, in its own order.
 */
package app.itemlist;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListStore;

public abstract class QAListMembersInjector {
    public static void setActionCreator(QAListFragment qAListFragment, QAListActionCreator qAListActionCreator) {
        qAListFragment.actionCreator = qAListActionCreator;
    }

    public static void setConfig(QAListFragment qAListFragment, AnalyticsTracker analyticsTracker) {
        qAListFragment.tracker = analyticsTracker;
    }

    public static void setFollowStaffActionCreator(QAListFragment qAListFragment, FollowStaffActionCreator followStaffActionCreator) {
        qAListFragment.followStaffActionCreator = followStaffActionCreator;
    }

    /**
     * Method names do not track field names here: setGateway writes transitionManager, setHandler
     * writes accountRepository, setSession writes schedulers, setTimelineRepository writes
     * menuItemHandler and setConfig writes tracker.
     */
    public static void setGateway(QAListFragment qAListFragment, MainView mainView) {
        qAListFragment.transitionManager = mainView;
    }

    public static void setHandler(QAListFragment qAListFragment, AccountSession accountSession) {
        qAListFragment.accountRepository = accountSession;
    }

    public static void setSession(QAListFragment qAListFragment, SchedulerPair schedulerPair) {
        qAListFragment.schedulers = schedulerPair;
    }

    /**
     * QAListComponent passes the same cached QAListStore on every inject from one injector, so all
     * fragments it injects share that store.
     */
    public static void setStore(QAListFragment qAListFragment, QAListStore qAListStore) {
        qAListFragment.store = qAListStore;
    }

    public static void setTimelineRepository(QAListFragment qAListFragment, NavMenuHandler navMenuHandler) {
        qAListFragment.menuItemHandler = navMenuHandler;
    }
}
