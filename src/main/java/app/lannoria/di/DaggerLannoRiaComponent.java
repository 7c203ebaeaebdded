package app.lannoria.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import app.injection.AppComponent;
import app.lannoria.LannoRiaFragment;
import app.lannoria.LannoRiaViewModel;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LannoRiaActionCreator;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LannoRiaStore;

/**
 * Component of the live tab (LannoRiaFragment): its action creator, store and favorite store share
 * the module's view id; everything else comes from the app component.
 */
public final class DaggerLannoRiaComponent {
  private DaggerLannoRiaComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent parentComponent;
    private LannoRiaModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent component) {
      this.parentComponent = checkNotNull(component);
      return this;
    }

    public Builder lannoRiaModule(LannoRiaModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public ComponentImpl build() {
      checkBuilderRequirement(module, LannoRiaModule.class);
      checkBuilderRequirement(parentComponent, AppComponent.class);
      return new ComponentImpl(module, parentComponent);
    }
  }

  public static final class ComponentImpl {
    private final LannoRiaModule module;
    private final AppComponent parentComponent;

    private ComponentImpl(LannoRiaModule module, AppComponent parentComponent) {
      this.module = module;
      this.parentComponent = parentComponent;
    }

    public void inject(LannoRiaFragment instance) {
      instance.actionCreator = new LannoRiaActionCreator(module.getValue(),
          checkNotNullFromComponent(parentComponent.getDispatcher()),
          checkNotNullFromComponent(parentComponent.getApiGateway()));
      instance.transitionManager = checkNotNullFromComponent(parentComponent.getPresenter());
      instance.tracker = checkNotNullFromComponent(parentComponent.getAnalytics());
      instance.beaconTracker = checkNotNullFromComponent(parentComponent.getBeaconTracker());
      instance.accountRepository = checkNotNullFromComponent(parentComponent.getAccountRepository());
      instance.factory = new LannoRiaViewModel.LannoRiaViewModelFactory(
          new LannoRiaStore(checkNotNullFromComponent(parentComponent.getDispatcher()), module.getValue()),
          new CommonFavoriteStore(checkNotNullFromComponent(parentComponent.getAccountRepository()),
              checkNotNullFromComponent(parentComponent.getDispatcher()), module.getValue()),
          checkNotNullFromComponent(parentComponent.getMasterRepository()));
    }
  }
}
