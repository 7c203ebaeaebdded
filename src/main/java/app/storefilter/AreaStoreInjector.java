/*
 * Each method copies one dependency into a field of AreaStoreFragment, so an injector can fill the
 * fragment field by field without a constructor. No state is shared between the calls and their
 * order does not matter. Calling a setter twice leaves the later value.
 */
package app.storefilter;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.AppNavigator;
import app.master2.MasterRepository;
import app.recycler.NavMenuHandler;
import app.storefilter.StoreFilterActions;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.search.shop.AreaStore;
import jp.ralvebex.android.dailystyling.ui.search.shop.AreaStoreFragment;

/**
 * Static setters that SearchComponent calls to fill AreaStoreFragment's injected fields, one per field.
 */
public abstract class AreaStoreInjector {
    /**
     * The AppNavigator is stored in the field named transitionManager.
     */
    public static void setRouter(AreaStoreFragment instance, AppNavigator value) {
        instance.transitionManager = value;
    }

    public static void setSchedulers(AreaStoreFragment instance, SchedulerPair value) {
        instance.schedulers = value;
    }

    /**
     * The StoreFilterActions value is written into the actionCreator field.
     */
    public static void setFavoriteStore(AreaStoreFragment instance, StoreFilterActions value) {
        instance.actionCreator = value;
    }

    public static void setAreaStore(AreaStoreFragment instance, AreaStore value) {
        instance.store = value;
    }

    public static void setMasterRepository(AreaStoreFragment instance, MasterRepository value) {
        instance.master = value;
    }

    public static void setTracker(AreaStoreFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }

    public static void setMenuHandler(AreaStoreFragment instance, NavMenuHandler value) {
        instance.menuHandler = value;
    }

    /**
     * The AccountSession goes into the field named accountRepository.
     */
    public static void setAccountRepository(AreaStoreFragment instance, AccountSession value) {
        instance.accountRepository = value;
    }
}
