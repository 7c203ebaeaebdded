/*
 * Each static method writes its argument directly into one SubBrandFragment field, with no checks.
 * The fields must therefore be reachable from this package, and a repeated call overwrites the
 * value.
 */
package subbrandinjection;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandFragment;
import jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandPresenter;
import jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandStore;

/**
 * Static setters that SubBrandComponent calls to fill SubBrandFragment's injected fields, one per field.
 */
public abstract class SubBrandInjector {
    public static void injectTransitionManager(SubBrandFragment instance, MainView value) {
        instance.transitionManager = value;
    }

    /**
     * injectSchedulers fills the field mySchedulers.
     */
    public static void injectSchedulers(SubBrandFragment instance, SchedulerPair value) {
        instance.mySchedulers = value;
    }

    public static void injectTracker(SubBrandFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }

    /**
     * The presenter argument goes into the field actionCreator, so the field name does not match
     * the argument's type.
     */
    public static void injectActionCreator(SubBrandFragment instance, SubBrandPresenter value) {
        instance.actionCreator = value;
    }

    public static void injectSubBrandStore(SubBrandFragment instance, SubBrandStore value) {
        instance.subBrandStore = value;
    }

    public static void injectMenuHandler(SubBrandFragment instance, NavMenuHandler value) {
        instance.menuHandler = value;
    }
}
