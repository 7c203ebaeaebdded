/*
 * Wires the dependencies of a RecommendStaffListFragment. The builder takes a FragmentKey and an
 * AppComponent, and build() returns a StaffRecommendListener whose inject() sets five fragment
 * fields through RecommendStaffMembersInjector. The key's fragmentId goes to both the action
 * creator and the store, which ties them to the same fragment. Component values are checked for
 * null before use.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff;

import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import app.staff.FragmentKey;
import app.staff.StaffRecommendListener;
import dagger.internal.Preconditions;

public abstract class RecommendStaffComponent {

    /**
     * Returns a fresh builder; fragmentKey and appComponent must both be set before build.
     */
    public static RecommendStaffComponentBuilder builder() {
        return new RecommendStaffComponentBuilder();
    }

    public static final class RecommendStaffComponentBuilder {
        private FragmentKey module;
        private AppComponent appComponent;

        private RecommendStaffComponentBuilder() {
        }

        public RecommendStaffComponentBuilder appComponent(AppComponent appComponent) {
            // Rejects null at once rather than waiting for build.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StaffRecommendListener build() {
            // Throws if fragmentKey was never set; the next line does the same for appComponent.
            Preconditions.checkBuilderRequirement(module, FragmentKey.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RecommendStaffComponentImpl(module, appComponent);
        }

        public RecommendStaffComponentBuilder fragmentKey(FragmentKey fragmentKey) {
            module = (FragmentKey) Preconditions.checkNotNull(fragmentKey);
            return this;
        }
    }

    /**
     * Holds the key and the component. Each inject call builds new handlers, action creators,
     * stores and factories from them.
     */
    private static final class RecommendStaffComponentImpl implements StaffRecommendListener {
        private final RecommendStaffComponentImpl self;
        private final AppComponent appComponent;
        private final FragmentKey module;

        private RecommendStaffComponentImpl(FragmentKey fragmentKey, AppComponent appComponent) {
            self = this;
            this.appComponent = appComponent;
            module = fragmentKey;
        }

        /**
         * Sets five fields. The action creator is injected directly, while the view model factory
         * gets only a store, so the fragment needs both fields to issue actions and to read state.
         */
        private RecommendStaffListFragment injectRecommendStaff(RecommendStaffListFragment recommendStaffListFragment) {
            RecommendStaffMembersInjector.injectUserState(recommendStaffListFragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            RecommendStaffMembersInjector.injectPointRangeProvider(recommendStaffListFragment, createPointRangeProvider());
            // This action creator is separate from anything held by the factory below.
            RecommendStaffMembersInjector.injectRecommendStaffActionCreator(recommendStaffListFragment, createRecommendStaffActionCreator());
            RecommendStaffMembersInjector.injectAppState(recommendStaffListFragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            RecommendStaffMembersInjector.injectRecommendStaffListStore(recommendStaffListFragment, createRecommendStaffListStoreFactory());
            return recommendStaffListFragment;
        }

        private NavMenuHandler createPointRangeProvider() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        private RecommendStaffActionCreator createRecommendStaffActionCreator() {
            // fragmentId plus the API gateway, dispatcher and scheduler pair from the component.
            return new RecommendStaffActionCreator(module.fragmentId(), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        private RecommendStaffStore createRecommendStaffStore() {
            // Unlike the item store, this store also takes the fragmentId, matching the one given
            // to the action creator.
            return new RecommendStaffStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), module.fragmentId());
        }

        private RecommendStaffViewModel.RecommendStaffViewModelFactory createRecommendStaffListStoreFactory() {
            // Builds a new store for each call, so the factory's store is never shared with
            // another fragment.
            return new RecommendStaffViewModel.RecommendStaffViewModelFactory(createRecommendStaffStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getApiSingles()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        @Override
        public void inject(RecommendStaffListFragment recommendStaffListFragment) {
            // Fills the fragment in place.
            injectRecommendStaff(recommendStaffListFragment);
        }
    }
}
