/*
 * Wires the dependencies of an ImageSearchFragment. The Builder takes a FragmentWrapper and an
 * AppComponent. build() returns an ImageSearchView whose injectImageSearch call creates a
 * view-model factory and a NavMenuHandler. It hands these, along with three objects fetched from
 * the AppComponent, to the fragment through ImageSearchInjector's static setters. Nothing is
 * cached: each injection builds a new action creator, store, factory and handler, and every
 * AppComponent getter result is null-checked on the way.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch;

import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import dagger.internal.Preconditions;
import imagesearch.FragmentWrapper;
import imagesearch.ImageSearchView;

public abstract class ImageSearchComponent {

    /**
     * Each call returns a separate Builder, so two components never share builder state.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private FragmentWrapper module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Null is rejected at once by checkNotNull, and calling again replaces the earlier module.
         */
        public Builder setModule(FragmentWrapper module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Both setters must have run first, because checkBuilderRequirement throws while either
         * field is still null. Each call makes a new component around the same module and
         * AppComponent.
         */
        public ImageSearchView build() {
            Preconditions.checkBuilderRequirement(module, FragmentWrapper.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ImageSearchComponentImpl(module, appComponent);
        }

    }

    private static final class ImageSearchComponentImpl implements ImageSearchView {
        private final ImageSearchComponentImpl imageSearchComponentImpl = this;
        private final AppComponent appComponent;
        private final FragmentWrapper module;

        /**
         * Stores both values without checks because build() has already rejected null for each.
         */
        private ImageSearchComponentImpl(FragmentWrapper module, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.module = module;
        }

        /**
         * Nothing here is cached, so every call creates a new action creator and calls
         * module.fragmentHashCode() again. imageSearchStore() takes its key from the same module call.
         */
        private ImageSearchActionCreator imageSearchActionCreator() {
            return new ImageSearchActionCreator(module.fragmentHashCode(),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        private ImageSearchStore imageSearchStore() {
            return new ImageSearchStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), module.fragmentHashCode());
        }

        /**
         * Calls imageSearchActionCreator() and imageSearchStore() afresh, so each factory holds a
         * new pair of them. Any AppComponent getter that returns null makes
         * checkNotNullFromComponent throw before the factory exists.
         */
        private ImageSearchViewModel.Factory factory() {
            return new ImageSearchViewModel.Factory(
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()),
                    imageSearchActionCreator(), imageSearchStore(),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApp()));
        }

        /**
         * Runs the five setters in this order and returns the same fragment. A null from an
         * AppComponent getter throws inside checkNotNullFromComponent, and by then the fields set
         * earlier in the sequence are already assigned.
         */
        private ImageSearchFragment injectImageSearchFragment(ImageSearchFragment fragment) {
            ImageSearchInjector.injectItemDetailComponent(fragment, factory());
            ImageSearchInjector.injectMediator(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            ImageSearchInjector.injectPresenter(fragment, navMenuHandler());
            ImageSearchInjector.injectAnalytics(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            ImageSearchInjector.injectRepository(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return fragment;
        }

        /**
         * Builds a new handler on every call from the analytics tracker and presenter held by the
         * AppComponent.
         */
        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        /**
         * Public entry point. It drops the fragment returned by the private helper because the
         * caller already holds that reference.
         */
        @Override
        public void injectImageSearch(ImageSearchFragment fragment) {
            injectImageSearchFragment(fragment);
        }
    }

}
