/*
 * Builds the dependencies of a ReviewFilterFragment. A builder collects a SourcedState and an
 * AppComponent, and build returns a ReviewFilterInjector whose inject method fills the fragment's
 * fields. Shared services come straight from AppComponent getters, each checked non-null. The
 * action creator, store and menu handler are built again on every inject call, so nothing is
 * cached in this component between calls.
 */
package jp.ralvebex.android.dailystyling.ui.review.reviewfilter;

import review.ReviewFilterAccess;
import review.ReviewFilterInjections;
import review.ReviewFilterInjector;
import review.ReviewFilterValues;
import review.SourcedState;
import review.StaffDetailActionCreator2;
import dagger.internal.Preconditions;
import app.injection.AppComponent;
import app.recycler.NavMenuHandler;

public abstract class ReviewFilterComponent  {
    public static ReviewFilterComponentBuilder builder()  {
        return new ReviewFilterComponentBuilder();
    }

    public static final class ReviewFilterComponentBuilder {
        private SourcedState dependencies;

        private AppComponent module;

        private ReviewFilterComponentBuilder() {
        }

        public ReviewFilterComponentBuilder sourcedState(SourcedState dependencies) {
            // Null is rejected at once, so the error points at the caller rather than at build; a
            // second call replaces the earlier value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ReviewFilterComponentBuilder appComponent(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ReviewFilterInjector build()  {
            // Build fails if either setter was never called; the two setters may be called in any
            // order.
            Preconditions.checkBuilderRequirement(dependencies, SourcedState.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new ReviewFilterComponentImpl(dependencies, module);
        }
    }

    private static final class ReviewFilterComponentImpl implements ReviewFilterInjector {
        private final ReviewFilterComponentImpl componentImpl = this;

        private final AppComponent module;

        private final SourcedState dependencies;

        private ReviewFilterComponentImpl(SourcedState dependencies, AppComponent module) {

            this.module = module;
            this.dependencies = dependencies;
        }


        @Override
        public void inject(ReviewFilterFragment reviewFilterFragment) {
            injectReviewFilterFragment(reviewFilterFragment);
        }

        /**
         * Fills seven fields through ReviewFilterInjections. Each value taken from AppComponent
         * passes checkNotNullFromComponent, which throws if that getter returns null, so a missing
         * binding fails here rather than later inside the fragment.
         */
        private ReviewFilterFragment injectReviewFilterFragment(ReviewFilterFragment reviewFilterFragment) {
            ReviewFilterInjections.setMySchedulers(reviewFilterFragment, Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
            ReviewFilterInjections.setTransitionManager(reviewFilterFragment, Preconditions.checkNotNullFromComponent(module.getPresenter()));
            // createActionCreator and createStore each call module.getDispatcher() separately, so
            // the action creator and store share one dispatcher only if AppComponent returns the
            // same instance each time.
            ReviewFilterInjections.setActionCreator(reviewFilterFragment, createActionCreator());
            ReviewFilterInjections.setStore(reviewFilterFragment, createStore());
            ReviewFilterInjections.setMasterRepository(reviewFilterFragment, Preconditions.checkNotNullFromComponent(module.getMasterRepository()));
            ReviewFilterInjections.setTracker(reviewFilterFragment, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            ReviewFilterInjections.setMenuHandler(reviewFilterFragment, createMenuHandler());
            return reviewFilterFragment;
        }

        private StaffDetailActionCreator2 createActionCreator() {
            return new StaffDetailActionCreator2(ReviewFilterValues.setupTrackingData(dependencies), Preconditions.checkNotNullFromComponent(module.getDispatcher()));
        }

        /**
         * ReviewFilterValues.setupTrackingData is called again here, separately from the action creator.
         * Whether both receive one object depends on setupTrackingData, not on this class.
         */
        private ReviewFilterStore createStore() {
            // The store's starting state comes from the same SourcedState, through
            // ReviewFilterAccess.provideInitial.
            return new ReviewFilterStore(Preconditions.checkNotNullFromComponent(module.getDispatcher()), ReviewFilterValues.setupTrackingData(dependencies), ReviewFilterAccess.provideInitial(dependencies));
        }

        private NavMenuHandler createMenuHandler() {
            // Uses the same analytics and presenter getters that supply the tracker and
            // transition-manager fields above.
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(module.getAnalytics()), Preconditions.checkNotNullFromComponent(module.getPresenter()));
        }
    }
}
