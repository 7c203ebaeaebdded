package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff;

import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import app.staff.FragmentKey;
import app.staff.StaffRecommendListener;
import se.b_2;

/**
 * Hand-built injector for RecommendStaffListFragment; get it through builder(), and build() reads
 * the module and app component set before it.
 */
public abstract class RecommendStaffComponent {

    public static RecommendStaffComponentBuilder builder() {
        return new RecommendStaffComponentBuilder();
    }

    public static final class RecommendStaffComponentBuilder {
        private FragmentKey module;
        private AppComponent appComponent;

        private RecommendStaffComponentBuilder() {
        }

        public RecommendStaffComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) b_2.b(appComponent);
            return this;
        }

        /**
         * Returns a new component per call, built from whatever module and app component were set.
         */
        public StaffRecommendListener build() {
            b_2.a(module, FragmentKey.class);
            b_2.a(appComponent, AppComponent.class);
            return new RecommendStaffComponentImpl(module, appComponent);
        }

        public RecommendStaffComponentBuilder setModule(FragmentKey fragmentKey) {
            module = (FragmentKey) b_2.b(fragmentKey);
            return this;
        }
    }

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
         * The action creator goes to the fragment directly, while the store is built only inside
         * the view model factory; the factory itself gets no action creator.
         */
        private RecommendStaffListFragment injectRecommendStaff(RecommendStaffListFragment recommendStaffListFragment) {
            RecommendStaffMembersInjector.injectUserState(recommendStaffListFragment, b_2.d(appComponent.getPresenter()));
            RecommendStaffMembersInjector.injectPointRangeProvider(recommendStaffListFragment, createPointRangeProvider());
            RecommendStaffMembersInjector.injectRecommendStaffActionCreator(recommendStaffListFragment, createRecommendStaffActionCreator());
            RecommendStaffMembersInjector.injectAppState(recommendStaffListFragment, b_2.d(appComponent.getAppRepository()));
            RecommendStaffMembersInjector.injectRecommendStaffListStore(recommendStaffListFragment, createRecommendStaffListStoreFactory());
            return recommendStaffListFragment;
        }

        private NavMenuHandler createPointRangeProvider() {
            return new NavMenuHandler(b_2.d(appComponent.getAppRepository()), b_2.d(appComponent.getPresenter()));
        }

        /**
         * The action creator and the store both take module.fragmentId(), so within one component
         * they carry the same key.
         */
        private RecommendStaffActionCreator createRecommendStaffActionCreator() {
            return new RecommendStaffActionCreator(module.fragmentId(), b_2.d(appComponent.getApiGateway()), b_2.d(appComponent.getDispatcher()), b_2.d(appComponent.getImageLoader()));
        }

        private RecommendStaffStore createRecommendStaffStore() {
            return new RecommendStaffStore(b_2.d(appComponent.getDispatcher()), module.fragmentId());
        }

        private RecommendStaffViewModel.RecommendStaffViewModelFactory createRecommendStaffListStoreFactory() {
            return new RecommendStaffViewModel.RecommendStaffViewModelFactory(createRecommendStaffStore(), b_2.d(appComponent.getImageLoader()), b_2.d(appComponent.getSessionStore()), b_2.d(appComponent.getTimeProvider()));
        }

        /**
         * Injection runs through onStaffRecommendSelected; each call re-runs every create method
         * and produces new objects.
         */
        @Override
        public void onStaffRecommendSelected(RecommendStaffListFragment recommendStaffListFragment) {
            injectRecommendStaff(recommendStaffListFragment);
        }
    }
}
