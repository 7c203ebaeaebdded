package app.barcode.di;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di.BeaconTracker;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanActionCreator;
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanStore;

/**
 * Setters write straight into fields whose names differ from the setter names, for example
 * setScanner writes transitionManager.
 */
public abstract class BarcodeScanFieldInjector {
    public static void setActionHandler(BarcodeScanFragment instance, AccountSession actionHandler) {
        // Stores the value as given with no null check. The same holds for every setter here.
        instance.accountRepository = actionHandler;
    }

    public static void setActionCreator(BarcodeScanFragment instance, BarcodeScanActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void setNavigator(BarcodeScanFragment instance, BeaconTracker navigator) {
        instance.beaconTracker = navigator;
    }

    public static void setFlagSource(BarcodeScanFragment instance, SchedulerPair flagSource) {
        instance.schedulers = flagSource;
    }

    public static void setStore(BarcodeScanFragment instance, BarcodeScanStore store) {
        instance.store = store;
    }

    public static void setAnalytics(BarcodeScanFragment instance, AnalyticsTracker analytics) {
        instance.tracker = analytics;
    }

    public static void setScanner(BarcodeScanFragment instance, MainView scanner) {
        instance.transitionManager = scanner;
    }
}
