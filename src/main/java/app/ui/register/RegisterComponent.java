/*
 * Builds a RegisterInjector that fills RegisterBrandFragment and RegisterGenreFragment from one
 * AppComponent. The Builder must receive the AppComponent before build. The component keeps it and
 * calls its getters at every injection without caching anything, so each inject call builds new
 * action creators, stores and a FavoriteSubmitter, while the shared objects come from
 * AppComponent. Field writes go through RegisterBrandMembers and RegisterGenreMembers.
 */
package app.ui.register;

import app.favorite.FavoriteSubmitter;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrandActionCreator;
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrandStore;
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreActionCreator;
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreStore;
import dagger.internal.Preconditions;

public abstract class RegisterComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appModule) {
      // A null argument fails here, at the setter, rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * appModule must be set before build. It is passed to Preconditions.checkBuilderRequirement with its class before the
     * component is created.
     */
    public RegisterInjector build() {
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new RegisterComponentImpl(appModule);
    }
  }

  private static final class RegisterComponentImpl implements RegisterInjector {
    private final RegisterComponentImpl componentImpl = this;

    private final AppComponent appModule;

    private RegisterComponentImpl(AppComponent appModule) {

      this.appModule = appModule;
    }

    /**
     * Seven fields are set. Each getter result passes checkNotNullFromComponent, which throws when
     * the getter returns null, so a partly filled fragment is possible if a later getter fails.
     */
    private RegisterBrandFragment injectRegisterBrandFragment(RegisterBrandFragment instance) {
      RegisterBrandMembers.injectMySchedulers(instance, Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
      RegisterBrandMembers.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      // A new action creator, and with it a new FavoriteSubmitter, is built for every fragment
      // that is injected.
      RegisterBrandMembers.injectRegisterBrandActionCreator(instance, createRegisterBrandActionCreator());
      RegisterBrandMembers.injectBrandStore(instance, createBrandStore());
      RegisterBrandMembers.injectTracker(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      RegisterBrandMembers.injectMasterRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
      RegisterBrandMembers.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
      return instance;
    }

    /**
     * The genre fragment gets five fields and receives no master or account repository, unlike the
     * brand fragment.
     */
    private RegisterGenreFragment injectRegisterGenreFragment(RegisterGenreFragment instance) {
      RegisterGenreMembers.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      RegisterGenreMembers.injectRegisterGenreActionCreator(instance, createRegisterGenreActionCreator());
      RegisterGenreMembers.injectGenreStore(instance, createGenreStore());
      RegisterGenreMembers.injectMySchedulers(instance, Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
      RegisterGenreMembers.injectTracker(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      return instance;
    }

    /**
     * The submitter is built from the API gateway and the account repository, and is called only
     * from createRegisterBrandActionCreator.
     */
    private FavoriteSubmitter createFavoriteSubmitter() {
      return new FavoriteSubmitter(Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
    }

    /**
     * The constructor takes, in order, dispatcher, scheduler pair, master repository, a fresh
     * FavoriteSubmitter and account repository.
     */
    private RegisterBrandActionCreator createRegisterBrandActionCreator() {
      return new RegisterBrandActionCreator(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), createFavoriteSubmitter(), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
    }

    private RegisterBrandStore createBrandStore() {
      // Each injection builds a new store object, although every store is given
      // appModule.getDispatcher.
      return new RegisterBrandStore(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()));
    }

    private RegisterGenreActionCreator createRegisterGenreActionCreator() {
      // Unlike the brand creator, this one takes only the dispatcher and the master repository.
      return new RegisterGenreActionCreator(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
    }

    private RegisterGenreStore createGenreStore() {
      return new RegisterGenreStore(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()));
    }

    @Override
    public void inject(RegisterBrandFragment arg0) {
      // The overload is chosen by the argument's static type, and both inject methods delegate to
      // their private helpers.
      injectRegisterBrandFragment(arg0);
    }

    @Override
    public void inject(RegisterGenreFragment arg0) {
      injectRegisterGenreFragment(arg0);
    }
  }
}
