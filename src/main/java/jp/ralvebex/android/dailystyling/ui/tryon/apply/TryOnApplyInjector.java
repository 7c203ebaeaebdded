/*
 * Static setters that TryOnApplyConfirmComponent calls to assign the fragment's factory and
 * tracker fields directly, with no checks.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

public abstract class TryOnApplyInjector {
    public static void injectActionCreator(TryOnApplyConfirmFragment instance, TryOnApplyConfirmViewModel.ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectAppStore(TryOnApplyConfirmFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
