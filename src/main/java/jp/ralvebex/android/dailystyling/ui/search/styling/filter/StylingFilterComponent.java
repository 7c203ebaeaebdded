/*
 * Assembles the object graph for a StyleStylingFilterFragment. A builder collects a
 * StylingFilterModule and an AppComponent, rejects nulls as they are set, and refuses to build
 * until both are present. The resulting component is exposed only as StylingFilterInjectComponent
 * and fills the fragment's fields through StylingFilterInjector, taking shared services from the
 * AppComponent and the filter id from the module. Nothing is cached, so each inject call builds a
 * new action creator, store and view-model factory.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter;

import app.injection.AppComponent;

import dagger.internal.Preconditions;

import stylingfilterinject.StylingFilterInjectComponent;

import stylingfilterinject.StylingFilterModule;

public abstract class StylingFilterComponent {
    public static StylingFilterComponent.StylingFilterComponentBuilder builder() {
        return new StylingFilterComponent.StylingFilterComponentBuilder();
    }

    public static final class StylingFilterComponentBuilder {
        private StylingFilterModule module;
        private AppComponent dependencies;

        private StylingFilterComponentBuilder() {
        }

        /**
         * Preconditions.checkNotNull throws at once on null; a second call simply replaces the
         * earlier module.
         */
        public StylingFilterComponent.StylingFilterComponentBuilder module(StylingFilterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public StylingFilterComponent.StylingFilterComponentBuilder appComponent(AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when a setter was never called, so
         * a half-configured builder fails here rather than during injection.
         */
        public StylingFilterInjectComponent build() {
            Preconditions.checkBuilderRequirement(module, StylingFilterModule.class);
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new StylingFilterComponent.StylingFilterComponentImpl(module, dependencies);
        }
    }

    private static final class StylingFilterComponentImpl implements StylingFilterInjectComponent {
        private final AppComponent dependencies;
        private final StylingFilterModule module;
        private final StylingFilterComponent.StylingFilterComponentImpl self = this;


        private StylingFilterComponentImpl(StylingFilterModule module, AppComponent dependencies) {
            this.dependencies = dependencies;
            this.module = module;

        }

        /**
         * Builds a FilterActionCreator, not a store, from the module's filter id and the app
         * dispatcher; checkNotNullFromComponent throws if the AppComponent returns null.
         */
        private FilterActionCreator createFilterStore() {
            return new FilterActionCreator(
                    module.filterId(),
                    Preconditions.checkNotNullFromComponent(dependencies.getDispatcher())
            );
        }

        /**
         * Each call makes its own StyleStylingFilterStore, so two injected fragments never share a
         * store instance.
         */
        private StylingFilterViewModel.Factory createStylingFilterProvider() {
            return new StylingFilterViewModel.Factory(
                    createStylingFilterStore(),
                    Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMasterRepository())
            );
        }

        /**
         * Gets the same module.filterId() as the action creator.
         */
        private StyleStylingFilterStore createStylingFilterStore() {
            return new StyleStylingFilterStore(
                    Preconditions.checkNotNullFromComponent(dependencies.getMasterRepository()),
                    Preconditions.checkNotNullFromComponent(dependencies.getDispatcher()),
                    module.filterId()
            );
        }

        /**
         * Sets navigator, scheduler pair, view-model factory, action creator and tracker in that
         * order, then returns the same fragment it was given.
         */
        private StyleStylingFilterFragment injectStylingFilter(
                StyleStylingFilterFragment instance) {
            StylingFilterInjector.injectResources(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getPresenter())
            );
            StylingFilterInjector.injectDispatcher(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getSchedulerPair())
            );
            StylingFilterInjector.injectStore(instance, createStylingFilterProvider());
            StylingFilterInjector.injectFilterFactory(instance, createFilterStore());
            StylingFilterInjector.injectAppComponent(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalytics())
            );
            return instance;
        }

        @Override
        public void inject(StyleStylingFilterFragment instance) {
            injectStylingFilter(instance);
        }
    }
}
