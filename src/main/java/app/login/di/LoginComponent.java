/*
 * Builds the login screen's dependencies from an AppComponent and writes them into a
 * LoginFragment's fields. A caller gets a Builder, supplies the AppComponent and calls build(),
 * which returns a LoginMembersInjector; its inject() runs injectLoginFragment. That method fetches
 * shared services from the AppComponent and constructs the screen-local objects. Nothing is
 * cached, so each inject call constructs a new LoginStore, a new AccountViewModel with its four
 * helpers, and a new ChannelTalkSupport. Every AppComponent getter result passes
 * checkNotNullFromComponent, so a null from any of them stops injection with a
 * NullPointerException.
 */
package app.login.di;

import channeltalk.ChannelTalkInjector;
import channeltalk.ChannelTalkSupport;
import channeltalk.ChannelTalkSupportFactory;
import dagger.internal.Preconditions;
import app.favorite.FavoriteSubmitter;
import app.favorite.PushFlagUseCase;
import app.favorite.SecretSaleUseCase;
import app.favorite.StaffListRefresher;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.login.LoginStore;

public abstract class LoginComponent {

    /**
     * Each call returns a new, empty builder; the AppComponent must be set on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // A null is rejected here with a NullPointerException, so the error surfaces where the
            // component is passed rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginMembersInjector build() {
            // Throws IllegalStateException if appComponent() was never called; calling build()
            // twice gives two independent injectors over the same AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LoginComponentImpl(appComponent);
        }
    }

    /**
     * Holds only the AppComponent; every provider method below constructs a new object per call,
     * so two inject calls never share a LoginStore or AccountViewModel.
     */
    private static final class LoginComponentImpl implements LoginMembersInjector {
        private final LoginComponentImpl loginComponentImpl = this;
        private final AppComponent appComponent;

        private LoginComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        private ChannelTalkSupport channelTalkSupport() {
            // Creation and setup are separate steps: newInstance() gives the bare object, and
            // injectChannelTalkSupport() sets its analytics tracker before it is handed out.
            return injectChannelTalkSupport(ChannelTalkSupportFactory.newInstance());
        }

        private StaffListRefresher staffListRefresher() {
            // Used only as an argument to accountViewModel(); it takes the same two AppComponent
            // services, in the same order, as favoriteSubmitter() and secretSaleUseCase().
            return new StaffListRefresher(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        private FavoriteSubmitter favoriteSubmitter() {
            return new FavoriteSubmitter(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        /**
         * Returns the instance it was given, so it can wrap the factory call in
         * channelTalkSupport().
         */
        private ChannelTalkSupport injectChannelTalkSupport(ChannelTalkSupport instance) {
            ChannelTalkInjector.injectAnalyticsTracker(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * Setter names differ from what they receive, e.g. setAppStore gets the analytics tracker
         * and setScheduler the ChannelTalkSupport; LoginInjections shows which fragment field each
         * value lands in.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginInjections.setRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            // loginStore() and accountViewModel() each build a separate new object, and each asks
            // appComponent.getDispatcher() for its dispatcher.
            LoginInjections.setLoginStore(instance, loginStore());
            LoginInjections.setActionCreator(instance, accountViewModel());
            LoginInjections.setSessionGateway(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            LoginInjections.setAppStore(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            LoginInjections.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            LoginInjections.setOptionsStore(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
            LoginInjections.setNavigator(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
            LoginInjections.setScheduler(instance, channelTalkSupport());
            return instance;
        }

        private AccountViewModel accountViewModel() {
            // Arguments follow AccountViewModel's constructor order: six AppComponent services,
            // then four helpers, each built anew by this class for this single view model.
            return new AccountViewModel(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()),
                    Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()), pushFlagUseCase(),
                    staffListRefresher(), favoriteSubmitter(), secretSaleUseCase());
        }

        private LoginStore loginStore() {
            return new LoginStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()));
        }

        private PushFlagUseCase pushFlagUseCase() {
            return new PushFlagUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAppPref()));
        }

        private SecretSaleUseCase secretSaleUseCase() {
            return new SecretSaleUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        @Override
        public void inject(LoginFragment fragment) {
            // The fragment is filled in place, so injectLoginFragment's return value is not
            // needed.
            injectLoginFragment(fragment);
        }
    }
}
