package app.bratenia.di;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the injector of BrateNiaFragment from the app component and the BrateNiaModule. Every injection creates its own
 * stores, action creators and helpers; application-wide objects come from the app component.
 */
public final class DaggerBrateNiaComponent {
    private DaggerBrateNiaComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private app.bratenia.di.BrateNiaModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder brateNiaModule(app.bratenia.di.BrateNiaModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Injector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, app.bratenia.di.BrateNiaModule.class);
            return new Injector(appComponent, module);
        }
    }

    public static final class Injector {
        private final AppComponent a;
        private final app.bratenia.di.BrateNiaModule m;

        private Injector(AppComponent appComponent, app.bratenia.di.BrateNiaModule module) {
            this.a = appComponent;
            this.m = module;
        }

        public void inject(app.bratenia.BrateNiaFragment instance) {
            instance.tracker = a.getAnalytics();
            instance.factory = new app.bratenia.BrateNiaViewModel.ViewModelFactory(new jp.ralvebex.android.dailystyling.ui.bratenia.flux.BrateNiaStore(a.getDispatcher(), m.getViewId()), new jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore(a.getAccountRepository(), a.getDispatcher(), m.getViewId()), a.getMasterRepository());
            instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.bratenia.flux.BrateNiaActionCreator(m.getViewId(), a.getDispatcher(), a.getApiGateway());
            instance.transitionManager = a.getPresenter();
            instance.accountRepository = a.getAccountRepository();
            instance.beaconTracker = a.getBeaconTracker();
            instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
        }
    }
}
