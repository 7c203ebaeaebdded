/*
 * Wires LiveDetailFragment. The Builder requires an AppComponent and a LiveDetailModule and passes
 * both to an Injector. Injector.inject builds the fragment's action creators and view model
 * factory and copies app-wide services into its fields. The stores are created inside the factory
 * call, so the fragment reaches them only through the view model the factory makes.
 */
package livedetaildi;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the injector of LiveDetailFragment from the app component and the LiveDetailModule. Every injection creates its own
 * stores, action creators and helpers; application-wide objects come from the app component.
 */
public final class LiveDetailComponent {
    private LiveDetailComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private livedetaildi.LiveDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null is rejected here with a NullPointerException, at the call that passes it.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder liveDetailModule(livedetaildi.LiveDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException, naming the class, if a setter was
         * never called.
         */
        public Injector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, livedetaildi.LiveDetailModule.class);
            return new Injector(appComponent, module);
        }
    }

    public static final class Injector {
        /**
         * a holds the app component and m holds the module passed to build.
         */
        private final AppComponent a;
        private final livedetaildi.LiveDetailModule m;

        private Injector(AppComponent appComponent, livedetaildi.LiveDetailModule module) {
            this.a = appComponent;
            this.m = module;
        }

        public void inject(livedetail.LiveDetailFragment instance) {
            // All four flux objects made here get the same view id from m, which ties them to one
            // screen.
            instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.livedetail.flux.LiveDetailActionCreator(m.getViewId(), a.getDispatcher(), a.getApiGateway(), a.getAccountRepository());
            // The favorite processor shares the dispatcher, API gateway and account repository
            // with the action creator.
            instance.favoriteActionCreator = new jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor(a.getDispatcher(), a.getApiGateway(), a.getApiRequests(), a.getCoroutineSchedulers(), a.getAccountRepository(), a.getResultCallback(), m.getViewId());
            instance.transitionManager = a.getPresenter();
            instance.tracker = a.getAnalytics();
            instance.beaconTracker = a.getBeaconTracker();
            instance.accountRepository = a.getAccountRepository();
            // A new LiveDetailStore and a new CommonFavoriteStore are made for each inject call
            // and handed only to the factory.
            instance.factory = new livedetail.LiveDetailViewModel.Factory(new jp.ralvebex.android.dailystyling.ui.livedetail.flux.LiveDetailStore(a.getDispatcher(), m.getViewId()), new jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore(a.getAccountRepository(), a.getDispatcher(), m.getViewId()), a.getMasterRepository(), a.getAnalytics());
        }
    }
}
