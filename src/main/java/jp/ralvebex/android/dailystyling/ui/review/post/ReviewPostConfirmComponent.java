/*
 * Assembles the review-post confirm screen from a ReviewPostFragmentKey and an AppComponent and
 * injects a ReviewPostConfirmFragment. The builder's module(...) setter takes the key, and build()
 * refuses to run until both it and appComponent(...) have been supplied. inject(fragment) sets the
 * transition manager, action creator, view-model factory and tracker, and each call builds a new
 * action creator, a new ReviewPostConfirmStore and a new factory wrapping that store. The key's
 * fragment id ties the action creator and store together, and both also receive what
 * getDispatcher() returns.
 */
package jp.ralvebex.android.dailystyling.ui.review.post;

import dagger.internal.Preconditions;

import app.injection.AppComponent;

import app.review.PostFormListener;
import app.review.ReviewPostFragmentKey;

public abstract class ReviewPostConfirmComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ReviewPostFragmentKey fragmentKey;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(ReviewPostFragmentKey fragmentKey) {
            // A null key throws NullPointerException immediately.
            this.fragmentKey = Preconditions.checkNotNull(fragmentKey);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PostFormListener build() {
            Preconditions.checkBuilderRequirement(fragmentKey, ReviewPostFragmentKey.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Both values are required; a missing one makes build() throw IllegalStateException
            // naming the absent type.
            return new ReviewPostConfirmComponentImpl(fragmentKey, appComponent);
        }
    }

    private static final class ReviewPostConfirmComponentImpl implements PostFormListener {
        private final ReviewPostConfirmComponentImpl componentImpl = this;

        private final AppComponent appComponent;

        private final ReviewPostFragmentKey fragmentKey;

        private ReviewPostConfirmComponentImpl(ReviewPostFragmentKey fragmentKey, AppComponent appComponent) {

            this.appComponent = appComponent;
            this.fragmentKey = fragmentKey;

        }

        @Override
        public void inject(ReviewPostConfirmFragment fragment) {
            injectFragment(fragment);
        }

        private ReviewPostConfirmFragment injectFragment(ReviewPostConfirmFragment fragment) {
            ReviewPostConfirmFragmentMembersInjector.injectTransitionManager(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            // The action creator is built before the factory, and the factory's store is a
            // different object built in a separate call.
            ReviewPostConfirmFragmentMembersInjector.injectActionCreator(fragment, reviewPostConfirmActionCreator());
            ReviewPostConfirmFragmentMembersInjector.injectFactory(fragment, viewModelFactory());
            ReviewPostConfirmFragmentMembersInjector.injectTracker(fragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return fragment;
        }

        /**
         * Receives the id from fragmentKey.getFragmentId(), the same call the store uses. Both
         * must keep reading the same source or they get different ids.
         */
        private ReviewPostConfirmActionCreator reviewPostConfirmActionCreator() {
            // Takes seven arguments: six AppComponent values, each checked for null, then the
            // fragment id.
            return new ReviewPostConfirmActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getApp()), fragmentKey.getFragmentId());
        }

        private ReviewPostConfirmStore reviewPostConfirmStore() {
            return new ReviewPostConfirmStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), fragmentKey.getFragmentId());
        }

        private ReviewPostViewModel.ViewModelFactory viewModelFactory() {
            // The fragment reaches this store only through the factory; it is not injected on its
            // own.
            return new ReviewPostViewModel.ViewModelFactory(reviewPostConfirmStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }
    }
}
