/*
 * Builds a QAListInjector that fills a QAListFragment from an AppComponent plus a
 * FragmentTransition, which supplies the fragment hash and QAListTransitionParams. The builder
 * needs both before build(). The implementation wraps QAListStore creation in a DoubleCheck
 * provider, so one store is created lazily on the first inject and reused by every later inject on
 * that injector. The action creators, favorite gateway, syncer, staff use case and NavMenuHandler
 * are instead rebuilt on each inject, each pulling its dependencies from AppComponent again.
 */
package app.itemlist;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.di.ResultCallback;
import app.favorite.FavoriteGateway;
import app.favorite.FavoriteSyncer;
import app.favorite.StaffFavoriteUseCase;
import app.injection.AppComponent;
import app.injection.MainView;
import app.master2.MasterRepository;
import app.prefs.AppPreferences;
import app.recycler.NavMenuHandler;
import flux.Dispatcher;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QAListComponent {

    public static final class Builder {
        private AppComponent appComponent;

        /**
         * Holds the FragmentTransition set through fragmentTransition(...). Its fragment hash and
         * transition params go to the store and to both action creators, tying them all to the
         * same fragment.
         */
        private FragmentTransition qaListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The FragmentTransition is checked first, so with neither value set the
         * IllegalStateException names FragmentTransition; a null never reaches here because both
         * setters reject it.
         */
        public QAListInjector build() {
            Preconditions.checkBuilderRequirement(this.qaListModule, FragmentTransition.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new QAListComponentImpl(this.qaListModule, this.appComponent);
        }

        public Builder fragmentTransition(FragmentTransition fragmentTransition) {
            this.qaListModule = (FragmentTransition) Preconditions.checkNotNull(fragmentTransition);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class QAListComponentImpl implements QAListInjector {

        private final QAListComponentImpl self;

        private final FragmentTransition qaListModule;

        private final AppComponent appComponent;
        /**
         * A raw Provider assigned once in initialize. DoubleCheck memoizes the first get(), so the
         * cast in injectQAListFragment always sees the same QAListStore.
         */
        private Provider store;

        private static final class QAListStoreProvider implements Provider {

            private final QAListComponentImpl component;
            private final int switchId;

            QAListStoreProvider(QAListComponentImpl qAListComponentImpl, int i) {
                this.component = qAListComponentImpl;
                this.switchId = i;
            }

            @Override
            public Object get() {
                // Only id 0 is handled, and that is the id initialize passes; any other id throws
                // AssertionError carrying that id. The store's fragment hash and transition params
                // both come from the same FragmentTransition.
                int i = this.switchId;
                if (i == 0) {
                    return new QAListStore((Dispatcher) Preconditions.checkNotNullFromComponent(QAListComponentImpl.appComponentOf(this.component).getDispatcher()), QAListComponentImpl.qaListModuleOf(this.component).getFragmentHash(), QAListFactory.provideTimelineRepository(QAListComponentImpl.qaListModuleOf(this.component)), (AccountSession) Preconditions.checkNotNullFromComponent(QAListComponentImpl.appComponentOf(this.component).getAccountRepository()), (MasterRepository) Preconditions.checkNotNullFromComponent(QAListComponentImpl.appComponentOf(this.component).getMasterRepository()));
                }
                throw new AssertionError(i);
            }
        }

        /**
         * Used by QAListStoreProvider.get to reach the component's AppComponent and
         * FragmentTransition through the reference the provider holds.
         */
        static AppComponent appComponentOf(QAListComponentImpl qAListComponentImpl) {
            return qAListComponentImpl.appComponent;
        }

        static FragmentTransition qaListModuleOf(QAListComponentImpl qAListComponentImpl) {
            return qAListComponentImpl.qaListModule;
        }

        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
        }

        private FavoriteGateway favoriteGateway() {
            return new FavoriteGateway((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()));
        }

        /**
         * Builds a fresh FavoriteGateway and FavoriteSyncer on each call, so no two action
         * creators share them. getApiGateway is queried three times for one action creator: once
         * directly and once inside each helper.
         */
        private QAListActionCreator qaListActionCreator() {
            return new QAListActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()), favoriteGateway(), favoriteSyncer(), this.qaListModule.getFragmentHash(), QAListFactory.provideTimelineRepository(this.qaListModule));
        }

        private FavoriteSyncer favoriteSyncer() {
            return new FavoriteSyncer((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (AppPreferences) Preconditions.checkNotNullFromComponent(this.appComponent.getAppPref()));
        }

        /**
         * Also builds its own StaffFavoriteUseCase, which needs getResultCallback to return a
         * non-null value.
         */
        private FollowStaffActionCreator followStaffActionCreator() {
            return new FollowStaffActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()), staffFavoriteUseCase(), this.qaListModule.getFragmentHash());
        }

        private StaffFavoriteUseCase staffFavoriteUseCase() {
            return new StaffFavoriteUseCase((DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (ResultCallback) Preconditions.checkNotNullFromComponent(this.appComponent.getResultCallback()));
        }

        /**
         * Both parameters are ignored; the provider reads state through this.self, which the
         * constructor assigns before calling here.
         */
        private void initialize(FragmentTransition fragmentTransition, AppComponent appComponent) {
            this.store = DoubleCheck.provider(new QAListStoreProvider(this.self, 0));
        }

        /**
         * The store is the only shared piece here; everything else is new on each call.
         * setTimelineRepository fills menuItemHandler, setHandler fills accountRepository and
         * setSession fills schedulers. A null from any AppComponent getter throws
         * NullPointerException partway through, leaving later fields unset.
         */
        private QAListFragment injectQAListFragment(QAListFragment qAListFragment) {
            QAListMembersInjector.setActionCreator(qAListFragment, qaListActionCreator());
            QAListMembersInjector.setFollowStaffActionCreator(qAListFragment, followStaffActionCreator());
            QAListMembersInjector.setStore(qAListFragment, (QAListStore) this.store.get());
            QAListMembersInjector.setGateway(qAListFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
            QAListMembersInjector.setTimelineRepository(qAListFragment, navMenuHandler());
            QAListMembersInjector.setHandler(qAListFragment, (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()));
            QAListMembersInjector.setSession(qAListFragment, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
            QAListMembersInjector.setConfig(qAListFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
            return qAListFragment;
        }

        /**
         * self and both fields must be set before initialize runs, because the provider it creates
         * holds this.self and later reads appComponent and qaListModule through it.
         */
        private QAListComponentImpl(FragmentTransition fragmentTransition, AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            this.qaListModule = fragmentTransition;
            initialize(fragmentTransition, appComponent);
        }

        @Override // app.itemlist.QAListInjector
        public void inject(QAListFragment qAListFragment) {
            injectQAListFragment(qAListFragment);
        }
    }
}
