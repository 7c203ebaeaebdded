/*
 * Holds static setters that each assign one dependency to a single field of a
 * BackOrderHistoryFragment and do nothing else, so those fields must be visible from this package.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

public abstract class BackOrderHistoryInjector {
    public static void injectViewModel(BackOrderHistoryFragment instance, BackOrderHistoryViewModel.BackOrderHistoryViewModelFactory viewModel) {
        instance.factory = viewModel;
    }

    public static void injectEventCreator(BackOrderHistoryFragment instance, NavMenuHandler eventCreator) {
        instance.menuItemHandler = eventCreator;
    }

    public static void injectConfig(BackOrderHistoryFragment instance, AnalyticsTracker config) {
        instance.tracker = config;
    }

    /**
     * The MainView goes into transitionManager.
     */
    public static void injectResources(BackOrderHistoryFragment instance, MainView resources) {
        instance.transitionManager = resources;
    }
}
