/*
 * Static setters that write injected dependencies straight into the fields of a
 * BarcodeScanFragment; the barcode component calls them one after another during inject. Each
 * setter only assigns and does no null check, so non-null values depend on the caller's
 * checkNotNullFromComponent calls. The assignments compile only while those fields stay visible
 * from this package.
 */
package app.barcode.di;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di.BeaconTracker;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanActionCreator;
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanStore;

public abstract class BarcodeScanFieldInjector {
    public static void setAccountRepository(BarcodeScanFragment instance, AccountSession accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void setActionCreator(BarcodeScanFragment instance, BarcodeScanActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void setBeaconTracker(BarcodeScanFragment instance, BeaconTracker beaconTracker) {
        instance.beaconTracker = beaconTracker;
    }

    public static void setSchedulers(BarcodeScanFragment instance, SchedulerPair schedulers) {
        instance.schedulers = schedulers;
    }

    public static void setStore(BarcodeScanFragment instance, BarcodeScanStore store) {
        instance.store = store;
    }

    public static void setTracker(BarcodeScanFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * The presenter supplied by the component ends up in the fragment's transitionManager field.
     */
    public static void setTransitionManager(BarcodeScanFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}
