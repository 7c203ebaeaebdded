/*
 * Builds the review-post input screen's dependencies from ReviewPostArgs and an AppComponent and
 * injects them into a ReviewPostInputFragment. build() requires both inputs and returns the
 * component as a PostEventListener, whose inject(fragment) sets five fields. Each inject call
 * constructs a fresh menu handler, account sync use case, action creator, ReviewPostInputStore and
 * view-model factory, and the fragment id from the args links the action creator and the store.
 * The args also go to ReviewRepositoryProvider and ReviewStoreProvider, whose results are handed
 * to the factory.
 */
package jp.ralvebex.android.dailystyling.ui.review.post;

import dagger.internal.Preconditions;

import app.injection.AppComponent;

import app.recycler.NavMenuHandler;

import app.review.PostEventListener;
import app.review.ReviewPostArgs;
import app.review.ReviewRepositoryProvider;
import app.review.ReviewStoreProvider;

import app.favorite.AccountSyncUseCase;

public abstract class ReviewPostInputComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ReviewPostArgs reviewPostArgs;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder args(ReviewPostArgs reviewPostArgs) {
            this.reviewPostArgs = Preconditions.checkNotNull(reviewPostArgs);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PostEventListener build() {
            Preconditions.checkBuilderRequirement(reviewPostArgs, ReviewPostArgs.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Fails with IllegalStateException if args(...) or appComponent(...) was skipped,
            // checked in that order.
            return new ReviewPostInputComponentImpl(reviewPostArgs, appComponent);
        }
    }

    private static final class ReviewPostInputComponentImpl implements PostEventListener {
        private final ReviewPostInputComponentImpl componentImpl = this;

        private final AppComponent appComponent;

        private final ReviewPostArgs reviewPostArgs;

        private ReviewPostInputComponentImpl(ReviewPostArgs reviewPostArgs, AppComponent appComponent) {

            this.appComponent = appComponent;
            this.reviewPostArgs = reviewPostArgs;

        }

        @Override
        public void inject(ReviewPostInputFragment fragment) {
            injectFragment(fragment);
        }

        private ReviewPostInputFragment injectFragment(ReviewPostInputFragment fragment) {
            // getPresenter() is passed to a parameter typed AppNavigator here, while the other
            // review fragments receive it as a MainView.
            ReviewPostInputFragmentMembersInjector.injectTransitionManager(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            ReviewPostInputFragmentMembersInjector.injectMenuHandler(fragment, menuHandler());
            ReviewPostInputFragmentMembersInjector.injectActionCreator(fragment, reviewPostInputActionCreator());
            ReviewPostInputFragmentMembersInjector.injectFactory(fragment, viewModelFactory());
            ReviewPostInputFragmentMembersInjector.injectTracker(fragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return fragment;
        }

        private AccountSyncUseCase accountSyncUseCase() {
            // The use case makes its own getter calls for the API gateway, account repository and
            // master repository; it is created only as an argument to the action creator.
            return new AccountSyncUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        private NavMenuHandler menuHandler() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        private ReviewPostInputActionCreator reviewPostInputActionCreator() {
            // getFragmentId() is read here and again in reviewPostInputStore(), so the action
            // creator and store match only while the args return the same id.
            return new ReviewPostInputActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApp()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), accountSyncUseCase(), reviewPostArgs.getFragmentId());
        }

        private ReviewPostInputStore reviewPostInputStore() {
            return new ReviewPostInputStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), reviewPostArgs.getFragmentId());
        }

        private ReviewPostViewModel2.ViewModelFactory viewModelFactory() {
            // The store is built fresh for this factory, and the two provider calls each read the
            // same args object.
            return new ReviewPostViewModel2.ViewModelFactory(reviewPostInputStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getApp()), ReviewRepositoryProvider.provideRepository(reviewPostArgs), ReviewStoreProvider.provideStore(reviewPostArgs));
        }
    }
}
