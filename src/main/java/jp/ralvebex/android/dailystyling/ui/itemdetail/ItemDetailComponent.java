/*
 * Wires a ColorSizeSelectFragment from a single AppComponent. build() returns a
 * ColorSizeSelectInjector whose inject call assigns nine dependencies through
 * ColorSizeSelectInjections. Two of them, the action creator and the store, are built fresh on
 * each call, and that action creator wraps its own new ActivityActionCreator. The other seven come
 * straight from AppComponent getters, each checked for null.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail;

import app.injection.AppComponent;
import app.itemcolor.ColorSizeSelectInjections;
import app.itemcolor.ColorSizeSelectInjector;
import dagger.internal.Preconditions;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;

public abstract class ItemDetailComponent {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Null is rejected immediately, and a later call replaces the stored component.
         */
        public Builder setAppComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws if setAppComponent was never called. Otherwise each call returns a new injector
         * over the same AppComponent.
         */
        public ColorSizeSelectInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ColorSizeSelectComponentImpl(appComponent);
        }
    }

    private static final class ColorSizeSelectComponentImpl implements ColorSizeSelectInjector {
        private final ColorSizeSelectComponentImpl colorSizeSelectComponentImpl = this;
        private final AppComponent appComponent;

        private ColorSizeSelectComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Called only to supply an argument to colorSizeSelectActionCreator(), so each
         * ColorSizeSelectActionCreator receives its own instance.
         */
        private ActivityActionCreator activityActionCreator() {
            return new ActivityActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getNotificationDataSource()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Calls activityActionCreator() inside the argument list, so both creators are new on
         * every injection. Both take their dispatcher, API gateway, scheduler pair and account
         * repository from the same AppComponent getters.
         */
        private ColorSizeSelectActionCreator colorSizeSelectActionCreator() {
            return new ColorSizeSelectActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), activityActionCreator(),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()));
        }

        /**
         * Depends only on the dispatcher, and a new store is made for each injected fragment.
         */
        private ColorSizeSelectStore colorSizeSelectStore() {
            return new ColorSizeSelectStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()));
        }

        /**
         * Assigns nine fields in this order. A null from any AppComponent getter throws partway
         * through, with the fields before it already set.
         */
        private ColorSizeSelectFragment injectColorSizeSelectFragment(ColorSizeSelectFragment fragment) {
            ColorSizeSelectInjections.injectActionCreator(fragment, colorSizeSelectActionCreator());
            ColorSizeSelectInjections.injectStore(fragment, colorSizeSelectStore());
            ColorSizeSelectInjections.injectMainView(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            ColorSizeSelectInjections.injectAccountSession(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            ColorSizeSelectInjections.injectMasterRepository(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
            ColorSizeSelectInjections.injectSchedulerPair(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            ColorSizeSelectInjections.injectAnalyticsTracker(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            ColorSizeSelectInjections.injectWebViewNavigator(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getWebViewNavigator()));
            ColorSizeSelectInjections.injectAppPreferences(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
            return fragment;
        }

        /**
         * Public entry point that delegates and ignores the returned fragment.
         */
        @Override
        public void inject(ColorSizeSelectFragment fragment) {
            injectColorSizeSelectFragment(fragment);
        }
    }
}
