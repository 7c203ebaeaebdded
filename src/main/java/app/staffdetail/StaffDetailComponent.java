/*
 * Assembles the staff detail screen's dependencies from an AppComponent plus a StaffKey and writes
 * them into a StaffDetailFragment. The Builder requires both values before build(). The injector
 * it returns runs injectStaffDetailFragment, which constructs the action creators, the favorite
 * processor and a view-model factory. The two values derived from the StaffKey, a target id and a
 * staff id, are read through memoizing DoubleCheck providers and shared by every object that uses
 * them; everything else is built anew on each call. A null from any AppComponent getter, or a null
 * staff id, stops injection with a NullPointerException.
 */
package app.staffdetail;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import jp.ralvebex.android.dailystyling.ui.staffdetail.StaffDetailActionCreator;
import jp.ralvebex.android.dailystyling.ui.staffdetail.StaffDetailStore;

public abstract class StaffDetailComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Both fields start null, and build() rejects either one that is still unset.
         */
        private StaffKey staffKey;
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StaffDetailInjector build() {
            // staffKey is checked first, so when both are missing the IllegalStateException names
            // StaffKey.
            Preconditions.checkBuilderRequirement(staffKey, StaffKey.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StaffDetailComponentImpl(staffKey, appComponent);
        }

        public Builder staffKey(StaffKey staffKey) {
            // A null is rejected here with a NullPointerException; staffKey() and appComponent()
            // may be called in either order before build().
            this.staffKey = Preconditions.checkNotNull(staffKey);
            return this;
        }
    }

    private static final class StaffDetailComponentImpl implements StaffDetailInjector {
        /**
         * Raw Provider fields assigned in initialize(); callers cast targetIdProvider's value to
         * Integer and staffIdProvider's to String.
         */
        private Provider targetIdProvider;
        private Provider staffIdProvider;
        private final StaffDetailComponentImpl staffDetailComponentImpl = this;
        private final StaffKey staffKey;
        private final AppComponent appComponent;

        private StaffDetailComponentImpl(StaffKey staffKey, AppComponent appComponent) {
            this.staffKey = staffKey;
            this.appComponent = appComponent;
            // The providers created here read staffKey from this instance lazily, on their first
            // get(), not during initialize().
            initialize(staffKey, appComponent);
        }

        /**
         * Static accessor through which the static nested SwitchingProvider reaches the key via
         * its component reference.
         */
        static StaffKey getStaffKey(StaffDetailComponentImpl component) {
            return component.staffKey;
        }

        private FavoriteActionProcessor favoriteActionProcessor() {
            // The last argument is the memoized target id, the same object also given to both
            // stores and the action creator.
            return new FavoriteActionProcessor(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()),
                    Preconditions.checkNotNullFromComponent(appComponent.getCoroutineSchedulers()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getResultCallback()),
                    (Integer) targetIdProvider.get());
        }

        private CommonFavoriteStore commonFavoriteStore() {
            return new CommonFavoriteStore(Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    (Integer) targetIdProvider.get());
        }

        private void initialize(StaffKey staffKey, AppComponent appComponent) {
            // DoubleCheck wraps each SwitchingProvider, so the value is computed on the first
            // get() and the same object is returned afterwards; for example, provideTargetId()
            // runs once even though four methods here ask for the target id.
            targetIdProvider = DoubleCheck.provider(new SwitchingProvider(staffDetailComponentImpl, 0));
            staffIdProvider = DoubleCheck.provider(new SwitchingProvider(staffDetailComponentImpl, 1));
        }

        private StaffDetailFragment injectStaffDetailFragment(StaffDetailFragment instance) {
            // Each call builds new action creators and stores while reusing the memoized ids;
            // setCommonFavoriteBinder receives the view-model factory and setTracker the scheduler
            // pair.
            StaffDetailInjections.setActionCreator(instance, staffDetailActionCreator());
            StaffDetailInjections.setFavoriteActionCreator(instance, favoriteActionProcessor());
            StaffDetailInjections.setSessionGateway(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            StaffDetailInjections.setRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            StaffDetailInjections.setTracker(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            StaffDetailInjections.setAppStore(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            StaffDetailInjections.setCommonFavoriteBinder(instance, viewModelFactory());
            return instance;
        }

        private StaffDetailActionCreator staffDetailActionCreator() {
            // The staff id arrives through StaffIdAccess, which throws NullPointerException if the
            // StaffKey yields null.
            return new StaffDetailActionCreator((Integer) targetIdProvider.get(), (String) staffIdProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getCoroutineSchedulers()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        private StaffDetailStore staffDetailStore() {
            return new StaffDetailStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    (Integer) targetIdProvider.get());
        }

        private StaffDetailViewModel.Factory viewModelFactory() {
            // The factory gets a new StaffDetailStore and a new CommonFavoriteStore, both keyed by
            // the memoized target id.
            return new StaffDetailViewModel.Factory(staffDetailStore(), commonFavoriteStore(),
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }

        @Override
        public void inject(StaffDetailFragment fragment) {
            injectStaffDetailFragment(fragment);
        }

        // Id 0 provides the target id, id 1 the staff id.
        private static final class SwitchingProvider implements Provider {
            private final StaffDetailComponentImpl component;
            private final int id;

            SwitchingProvider(StaffDetailComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                int currentId = id;
                // Any id other than 0 or 1 throws AssertionError; initialize() creates these
                // providers only with ids 0 and 1.
                if (currentId != 0) {
                    if (currentId != 1) {
                        throw new AssertionError(id);
                    }
                    // Routed through StaffIdAccess so that a null staff id is rejected.
                    return StaffIdAccess.provideStaffId(getStaffKey(component));
                }
                // Read straight from the key; the cast to Integer happens at the call sites.
                return getStaffKey(component).provideTargetId();
            }
        }
    }
}
