package jp.ralvebex.android.dailystyling.ui.style.styling;

import app.favorite.FavoriteToggler;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore;

import ln.ItemDetailState;
import ln.StaffItemState;
import ln.StyleStylingDataProvider;
import ln.StyleStylingModule;

import dagger.internal.Preconditions;

import app.recycler.NavMenuHandler;

/**
 * Assembles the style styling fragment's dependencies. It keeps no cached providers, so
 * getStyleStylingId is called again for every object that needs the id.
 */
public abstract class StyleStylingComponent {
  public static StyleStylingComponent.Builder builder() {
    return new StyleStylingComponent.Builder();
  }

  public static final class Builder {
    private AppComponent appModule;

    private StyleStylingModule styleStylingModule;

    private Builder() {
    }

    public StyleStylingComponent.Builder setAppModule(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public StyleStylingComponent.Builder setStyleStylingModule(StyleStylingModule styleStylingModule) {
      this.styleStylingModule = Preconditions.checkNotNull(styleStylingModule);
      return this;
    }

    public StaffItemState build() {
      // The module is checked before the app component, so when neither was set, the error names
      // StyleStylingModule.
      Preconditions.checkBuilderRequirement(styleStylingModule, StyleStylingModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new StyleStylingComponentImpl(styleStylingModule, appModule);
    }
  }

  private static final class StyleStylingComponentImpl implements StaffItemState {
    private final StyleStylingComponentImpl styleStylingComponentImpl = this;

    private final StyleStylingModule styleStylingModule;

    private final AppComponent appModule;

    private StyleStylingComponentImpl(StyleStylingModule styleStylingModule, AppComponent appModule) {
      this.appModule = appModule;
      this.styleStylingModule = styleStylingModule;

    }

    @Override
    public void inject(StyleStylingFragment fragment) {
      injectStyleStylingFragment(fragment);
    }

    /**
     * Every call builds new stores, action creators, a toggler and a view model factory. Nothing
     * is shared between injections.
     */
    private StyleStylingFragment injectStyleStylingFragment(StyleStylingFragment instance) {
      StyleStylingFragment_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      StyleStylingFragment_MembersInjector.injectActionCreator(instance, createActionCreator());
      StyleStylingFragment_MembersInjector.injectFavoriteActionCreator(instance, createOtherActionCreator());
      StyleStylingFragment_MembersInjector.injectAppState(instance, Preconditions.checkNotNullFromComponent(appModule.getAppRepository()));
      StyleStylingFragment_MembersInjector.injectDataProvider(instance, createDependency());
      StyleStylingFragment_MembersInjector.injectStyleHelper(instance, createStoreHolder());
      return instance;
    }

    private NavMenuHandler createDependency() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appModule.getAppRepository()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    private StyleStylingActionCreator createActionCreator() {
      // StyleStylingDataProvider.provide derives this argument from the module anew on every call.
      return new StyleStylingActionCreator(styleStylingModule.getStyleStylingId(), Preconditions.checkNotNullFromComponent(appModule.getGhStore()), Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getTimeProvider()), Preconditions.checkNotNullFromComponent(appModule.getImageLoader()), StyleStylingDataProvider.provide(styleStylingModule));
    }

    private StyleStylingStore createStyleStylingStore() {
      return new StyleStylingStore(Preconditions.checkNotNullFromComponent(appModule.getGhStore()), Preconditions.checkNotNullFromComponent(appModule.getTimeProvider()), styleStylingModule.getStyleStylingId());
    }

    private CommonFavoriteStaffStylingStore createCommonFavoriteStaffStylingStore() {
      return new CommonFavoriteStaffStylingStore(Preconditions.checkNotNullFromComponent(appModule.getGhStore()), styleStylingModule.getStyleStylingId());
    }

    private StyleStylingViewModel.Factory createStoreHolder() {
      // The favorite store handed to the factory and the favorite action creator are separate
      // objects, tied together only by the same styling id.
      return new StyleStylingViewModel.Factory(Preconditions.checkNotNullFromComponent(appModule.getAppRepository()), createStyleStylingStore(), createCommonFavoriteStaffStylingStore(), Preconditions.checkNotNullFromComponent(appModule.getApplication()), Preconditions.checkNotNullFromComponent(appModule.getImageLoader()), Preconditions.checkNotNullFromComponent(appModule.getTimeProvider()), ItemDetailState.provide(styleStylingModule));
    }

    private FavoriteToggler createApiGatewayToggler() {
      // A new toggler is built for each favorite action creator, so each injection has its own.
      return new FavoriteToggler(Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), Preconditions.checkNotNullFromComponent(appModule.getSettings()));
    }

    private CommonFavoriteStaffStylingActionCreator createOtherActionCreator() {
      return new CommonFavoriteStaffStylingActionCreator(Preconditions.checkNotNullFromComponent(appModule.getGhStore()), Preconditions.checkNotNullFromComponent(appModule.getImageLoader()), createApiGatewayToggler(), styleStylingModule.getStyleStylingId());
    }
  }
}
