/*
 * Builds the post-history review screen's dependencies and writes them into a
 * PostHistoryReviewFragment. A caller supplies both a PostHistoryReviewModule and an AppComponent
 * to the Builder and calls build(); inject(fragment) then sets the transition manager, view-model
 * factory and tracker. Most values come from AppComponent getters, and the history id comes from
 * the module. One PostHistoryReviewStore is shared by all injections through the same component
 * instance, but the action creator and factory are built anew on each inject call.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.injection.AppComponent;

import posthistory.PostHistoryReviewComponent;
import posthistory.PostHistoryReviewModule;

public abstract class DaggerPostHistoryReviewComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PostHistoryReviewModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder postHistoryReviewModule(PostHistoryReviewModule module) {
            // checkNotNull throws a NullPointerException at once on null, so a missing module
            // fails here rather than at injection time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PostHistoryReviewComponent build() {
            // build() throws IllegalStateException if either setter was never called before it.
            Preconditions.checkBuilderRequirement(module, PostHistoryReviewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PostHistoryReviewComponentImpl(module, appComponent);
        }
    }

    private static final class PostHistoryReviewComponentImpl implements PostHistoryReviewComponent {
        private final PostHistoryReviewComponentImpl componentImpl = this;

        private final AppComponent appComponent;

        private final PostHistoryReviewModule module;

        private PostHistoryReviewComponentImpl(PostHistoryReviewModule module, AppComponent appComponent) {

            this.appComponent = appComponent;
            this.module = module;
            // Runs after both fields are assigned, because the store provider later reads
            // componentImpl.appComponent and componentImpl.module when it first builds the store.
            initialize(module, appComponent);

        }

        // Scoped provider: the store is created once and then reused.
        private Provider storeProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final PostHistoryReviewModule module, final AppComponent appComponent) {
            // DoubleCheck defers creation to the first get(), made from viewModelFactory(); a
            // second inject call through this component receives that same store.
            this.storeProvider = DoubleCheck.provider(new SwitchingProvider<PostHistoryReviewStore>(componentImpl, 0));
        }

        @Override
        public void inject(PostHistoryReviewFragment fragment) {
            injectFragment(fragment);
        }

        private PostHistoryReviewFragment injectFragment(PostHistoryReviewFragment fragment) {
            // checkNotNullFromComponent throws if an AppComponent getter returns null, so the
            // presenter and analytics values reach the fragment non-null.
            PostHistoryReviewFragmentMembersInjector.injectTransitionManager(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            PostHistoryReviewFragmentMembersInjector.injectFactory(fragment, viewModelFactory());
            PostHistoryReviewFragmentMembersInjector.injectTracker(fragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return fragment;
        }

        private PostHistoryReviewActionCreator actionCreator() {
            // A new action creator on every call, reading the history id from
            // module.provideHistoryId() each time.
            return new PostHistoryReviewActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getApp()), module.provideHistoryId());
        }

        private PostHistoryReviewViewModel.PostHistoryReviewViewModelFactory viewModelFactory() {
            return new PostHistoryReviewViewModel.PostHistoryReviewViewModelFactory(actionCreator(), (PostHistoryReviewStore) storeProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getApp()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final PostHistoryReviewComponentImpl componentImpl;

            private final int id;

            SwitchingProvider(PostHistoryReviewComponentImpl componentImpl, int id) {

                this.componentImpl = componentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {

                switch (id) {
                case 0: {
                    // id 0 is the only binding; it creates the store from the dispatcher and the
                    // module's history id.
                    return (T) new PostHistoryReviewStore(Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getDispatcher()), componentImpl.module.provideHistoryId());
                }
                default: {
                    throw new AssertionError(id);
                }
                }
            }
        }
    }
}
