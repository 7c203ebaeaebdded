/*
 * A hand-built injector for ReviewListFragment. Call order is builder(), then appComponent and
 * reviewModule in either order, then build(), then inject on the fragment. Each setter rejects
 * null at once. build() throws if either value was never set. The Injector keeps both values and
 * writes the fragment's fields directly, so those fields must be visible from this package.
 */
package app.filter;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the injector of ReviewListFragment from the app component and the ReviewModule. Every injection creates its own
 * stores, action creators and helpers; application-wide objects come from the app component.
 */
public final class ReviewComponentFactory {
    /**
     * Not instantiable; the only way in is the static builder().
     */
    private ReviewComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private app.filter.ReviewModule module;

        private Builder() {
        }

        /**
         * A null component fails here, when it is set, not later in build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder reviewModule(app.filter.ReviewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Calling build() again makes a new Injector that holds the same component and module.
         */
        public Injector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, app.filter.ReviewModule.class);
            return new Injector(appComponent, module);
        }
    }

    public static final class Injector {
        private final AppComponent a;
        private final app.filter.ReviewModule m;

        private Injector(AppComponent appComponent, app.filter.ReviewModule module) {
            this.a = appComponent;
            this.m = module;
        }

        /**
         * Each call makes a new ReviewStore and ReviewActionCreator, so injecting the same
         * fragment twice replaces them. Both are built with the module's view id and the app
         * component's dispatcher. The master repository and scheduler pair are read from the same
         * getters that fill the fragment's own fields.
         */
        public void inject(app.filter.ReviewListFragment instance) {
            instance.store = new jp.ralvebex.android.dailystyling.ui.review.ReviewStore(a.getDispatcher(), m.getViewId(), a.getMasterRepository());
            instance.masterRepository = a.getMasterRepository();
            instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.review.ReviewActionCreator(a.getApp(), m.getViewId(), a.getDispatcher(), a.getApiGateway(), a.getSchedulerPair());
            instance.schedulers = a.getSchedulerPair();
            // A new NavMenuHandler is built from the analytics and presenter getters, which also
            // supply tracker and transitionManager.
            instance.menuHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
            instance.tracker = a.getAnalytics();
            instance.transitionManager = a.getPresenter();
        }
    }
}
