/*
 * Wires the filter screens' fragments from two inputs: a FilterModule that fixes one filter id,
 * and an AppComponent that supplies the shared Dispatcher, presenter and analytics tracker. The
 * builder needs both before build(), and the resulting FilterInjector offers one inject overload
 * per fragment type. Each inject call builds fresh action creators and a fresh FilteringStore
 * keyed by the module's filter id, all bound to the same Dispatcher. It then hands them to the
 * fragment through the static setters of FilterViewBinder or FilterBinder, and nothing is cached
 * between calls.
 */
package app.filter4;

import flux.Dispatcher;
import app.injection.AppComponent;
import app.injection.MainView;

import app.filter2.FilterBinder;
import app.filter2.FilterDialogFragment;
import app.filter2.FilterListFragment;
import app.filter2.FilterViewBinder;
import app.filter2.FilterViewModel2;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringActionCreator;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringStore;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.SelectionActionCreator;
import dagger.internal.Preconditions;

public abstract class FilterComponent {
    public static FilterComponentBuilder builder() {
        return new FilterComponentBuilder();
    }

    public static final class FilterComponentBuilder {
        private AppComponent appComponent;
        private FilterModule module;

        private FilterComponentBuilder() {
        }

        public FilterComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both requirements are checked before construction, so a missing module or AppComponent
         * makes build fail rather than yielding a component that breaks on its first inject.
         */
        public FilterInjector build() {
            Preconditions.checkBuilderRequirement(this.module, FilterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new FilterComponentImpl(this.module, this.appComponent);
        }

        public FilterComponentBuilder filterModule(FilterModule filterModule) {
            this.module = (FilterModule) Preconditions.checkNotNull(filterModule);
            return this;
        }
    }

    private static final class FilterComponentImpl implements FilterInjector {
        private final AppComponent appComponent;
        private final FilterComponentImpl self = this;
        private final FilterModule module;

        private FilterComponentImpl(FilterModule filterModule, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.module = filterModule;
        }

        /**
         * A new creator per call; the filter id comes first here, while the FilteringStore
         * constructor takes the Dispatcher first.
         */
        private FilteringActionCreator filterActionCreator() {
            return new FilteringActionCreator(this.module.getFilterId(), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
        }

        private FilteringStore filteringStore() {
            return new FilteringStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), this.module.getFilterId());
        }

        /**
         * Each call wraps a freshly built FilteringStore, so every injected list fragment receives
         * a factory over its own store instance.
         */
        private FilterViewModel2.Factory filteringStoreProvider() {
            return new FilterViewModel2.Factory(filteringStore());
        }

        /**
         * setSorting receives the analytics tracker and setItemFilter receives a new
         * SelectionActionCreator for this module's filter id; go by the argument types, not the
         * setter names.
         */
        private FilterDialogFragment injectActivity2(FilterDialogFragment filterDialogFragment) {
            FilterViewBinder.setSorting(filterDialogFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
            FilterViewBinder.setItemFilter(filterDialogFragment, filterSelectionActionCreator());
            return filterDialogFragment;
        }

        /**
         * The action creator and the factory's store set here are built from the same filter id
         * and the same Dispatcher, so both refer to one filter.
         */
        private FilterListFragment injectFragment2(FilterListFragment filterListFragment) {
            FilterBinder.setTransitionManager(filterListFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
            FilterBinder.setFilterActionCreator(filterListFragment, filterActionCreator());
            FilterBinder.setTracker(filterListFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
            FilterBinder.setFactory(filterListFragment, filteringStoreProvider());
            return filterListFragment;
        }

        private SelectionActionCreator filterSelectionActionCreator() {
            return new SelectionActionCreator(this.module.getFilterId(), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
        }

        @Override
        public void inject(FilterDialogFragment filterDialogFragment) {
            injectActivity2(filterDialogFragment);
        }

        @Override
        public void inject(FilterListFragment filterListFragment) {
            injectFragment2(filterListFragment);
        }
    }
}
