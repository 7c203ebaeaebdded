/*
 * Builder collects an AppComponent and a FragmentModule; build checks both were given and returns
 * an Injector. Each inject call creates a new action creator and a new store, taking the
 * presenter, dispatcher, API gateway and analytics tracker from the app component and the terms
 * from the module.
 */
package app.component;

import app.filter2.FilterViewModel2;
import app.injection.AppComponent;
import dagger.internal.Preconditions;
import flux.Dispatcher;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringStore;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterListFragment;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterActionCreator;
import modules.FragmentModule;
import livemoviefilter.LiveMovieFilterFieldInjector;

/**
 * Builds the injector of a fragment keyed by a view id (FragmentModule): the action creator and the
 * store it fills share that id, so they handle only the actions of that screen.
 */
public abstract class FragmentComponent {
    public static Builder builder() {
        return new Builder();
    }

    public interface Injector {
        void inject(LiveMovieFilterListFragment fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FragmentModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once on a null argument, so build only
            // ever has to detect a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(FragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Injector build() {
            // Throws IllegalStateException if a setter was skipped; the module is checked before
            // the app component.
            Preconditions.checkBuilderRequirement(module, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }
    }

    private static final class ComponentImpl implements Injector {
        private final FragmentModule module;
        private final AppComponent appComponent;

        private ComponentImpl(FragmentModule module, AppComponent appComponent) {
            this.module = module;
            this.appComponent = appComponent;
        }

        /**
         * Called once for the action creator and once for the store, so both are given the
         * dispatcher the app component returns; checkNotNullFromComponent throws if it returns
         * null.
         */
        private Dispatcher dispatcher() {
            return Preconditions.checkNotNullFromComponent(appComponent.getDispatcher());
        }

        @Override
        public void inject(LiveMovieFilterListFragment fragment) {
            LiveMovieFilterFieldInjector.injectTransitionManager(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            // The action creator and the store both take module.getTerms(), which ties the actions
            // created and the store that receives them to the same screen.
            LiveMovieFilterFieldInjector.injectActionCreator(fragment, new LiveMovieFilterActionCreator(module.getTerms(), dispatcher(),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway())));
            // The store is handed to the view-model factory, not injected into the fragment
            // directly.
            LiveMovieFilterFieldInjector.injectViewModelFactory(fragment, new FilterViewModel2.Factory(new FilteringStore(dispatcher(), module.getTerms())));
            // The cast throws ClassCastException if getAnalytics returns anything other than an
            // AnalyticsTracker.
            LiveMovieFilterFieldInjector.injectTracker(fragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }
    }
}
