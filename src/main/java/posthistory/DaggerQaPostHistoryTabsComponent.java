/*
 * Wires PostHistoryTabsFragment. The Builder requires an AppComponent and a
 * QaPostHistoryTabsModule. inject creates a new store, a new action creator and two menu handlers
 * each time. App-wide services such as the presenter, analytics, scheduler pair and account
 * repository come from the app component.
 */
package posthistory;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the injector of PostHistoryTabsFragment from the app component and the QaPostHistoryTabsModule. Every injection creates its own
 * stores, action creators and helpers; application-wide objects come from the app component.
 */
public final class DaggerQaPostHistoryTabsComponent {
    private DaggerQaPostHistoryTabsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private posthistory.QaPostHistoryTabsModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once, so a null never reaches build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder qaPostHistoryTabsModule(posthistory.QaPostHistoryTabsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        public Injector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, posthistory.QaPostHistoryTabsModule.class);
            return new Injector(appComponent, module);
        }
    }

    public static final class Injector {
        private final AppComponent a;
        private final posthistory.QaPostHistoryTabsModule m;

        private Injector(AppComponent appComponent, posthistory.QaPostHistoryTabsModule module) {
            this.a = appComponent;
            this.m = module;
        }

        public void inject(posthistory.PostHistoryTabsFragment instance) {
            instance.transitionManager = a.getPresenter();
            // backNavigator and menuHandler get two separate NavMenuHandler instances built from
            // the same analytics and presenter.
            instance.backNavigator = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
            instance.tracker = a.getAnalytics();
            // The store and the action creator both take m's view id, which pairs them with each
            // other.
            instance.store = new jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsStore(a.getDispatcher(), a.getContext(), m.getViewId());
            // A new AccountSyncUseCase is built from the gateway and the two repositories for this
            // action creator alone.
            instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsActionCreator(a.getDispatcher(), a.getApiGateway(), a.getSchedulerPair(), new app.favorite.AccountSyncUseCase(a.getApiGateway(), a.getAccountRepository(), a.getMasterRepository()), a.getMasterRepository(), m.getViewId());
            // The scheduler pair here is the same one the action creator got.
            instance.mySchedulers = a.getSchedulerPair();
            instance.menuHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
            instance.accountRepository = a.getAccountRepository();
        }
    }
}
