/*
 * Turns a StyleStylingModule and an AppComponent into a StaffItemState whose inject call fills a
 * StyleStylingFragment. Nothing is cached. Every factory method reads the styling id, page size or
 * filter state from the module at the moment it runs and builds new objects. One injection yields
 * a styling action creator, a favorite action creator with its own FavoriteToggler, a menu
 * handler, and a view-model factory. That factory holds a styling store and a favorite store, and
 * services from the app component are null-checked on the way.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling;

import app.favorite.FavoriteToggler;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore;

import dagger.internal.Preconditions;

import app.recycler.NavMenuHandler;

public abstract class StyleStylingComponent {
  /**
   * Fresh builder on each call; the constructor is private.
   */
  public static StyleStylingComponent.Builder builder() {
    return new StyleStylingComponent.Builder();
  }

  public static final class Builder {
    private AppComponent appModule;

    private StyleStylingModule styleStylingModule;

    private Builder() {
    }

    public StyleStylingComponent.Builder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws on null at once; the last value set is the one build uses.
     */
    public StyleStylingComponent.Builder module(StyleStylingModule styleStylingModule) {
      this.styleStylingModule = Preconditions.checkNotNull(styleStylingModule);
      return this;
    }

    /**
     * The module is checked before the app component, so with neither set the error names
     * StyleStylingModule. Each build returns a new StaffItemState.
     */
    public StaffItemState build() {
      Preconditions.checkBuilderRequirement(styleStylingModule, StyleStylingModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new StyleStylingComponentImpl(styleStylingModule, appModule);
    }
  }

  private static final class StyleStylingComponentImpl implements StaffItemState {
    private final StyleStylingComponentImpl styleStylingComponentImpl = this;

    private final StyleStylingModule styleStylingModule;

    private final AppComponent appModule;

    /**
     * Only stores the two inputs. No providers are prepared, so the module is not touched until
     * inject runs.
     */
    private StyleStylingComponentImpl(StyleStylingModule styleStylingModule, AppComponent appModule) {
      this.appModule = appModule;
      this.styleStylingModule = styleStylingModule;

    }

    @Override
    public void inject(StyleStylingFragment fragment) {
      injectStyleStylingFragment(fragment);
    }

    /**
     * Runs the fragment setters in order. The styling id is read from the module four times per
     * injection, once each by the two action creators and the two stores. All four agree only if
     * the module returns the same id each time.
     */
    private StyleStylingFragment injectStyleStylingFragment(StyleStylingFragment instance) {
      StyleStylingFragment_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      StyleStylingFragment_MembersInjector.injectActionCreator(instance, createActionCreator());
      StyleStylingFragment_MembersInjector.injectFavoriteActionCreator(instance, createOtherActionCreator());
      StyleStylingFragment_MembersInjector.injectAppState(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      StyleStylingFragment_MembersInjector.injectDataProvider(instance, createDependency());
      StyleStylingFragment_MembersInjector.injectStyleHelper(instance, createStoreHolder());
      return instance;
    }

    private NavMenuHandler createDependency() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    private StyleStylingActionCreator createActionCreator() {
      // The page size is read from the module anew on every call.
      return new StyleStylingActionCreator(styleStylingModule.getStyleStylingId(), Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), styleStylingModule.getPerPage());
    }

    /**
     * Store for styling data keyed by the module's id; it is built only inside createStoreHolder.
     */
    private StyleStylingStore createStyleStylingStore() {
      return new StyleStylingStore(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), styleStylingModule.getStyleStylingId());
    }

    /**
     * Favorite store keyed by the same id, also built only for the factory.
     */
    private CommonFavoriteStaffStylingStore createCommonFavoriteStaffStylingStore() {
      return new CommonFavoriteStaffStylingStore(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), styleStylingModule.getStyleStylingId());
    }

    /**
     * Besides the two stores, the factory gets the app object and the module's filter state as it
     * stands at injection time.
     */
    private StyleStylingViewModel.Factory createStoreHolder() {
      return new StyleStylingViewModel.Factory(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), createStyleStylingStore(), createCommonFavoriteStaffStylingStore(), Preconditions.checkNotNullFromComponent(appModule.getApp()), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), styleStylingModule.getFilterState());
    }

    /**
     * A new toggler per call, so each injection's favorite action creator has its own.
     */
    private FavoriteToggler createApiGatewayToggler() {
      return new FavoriteToggler(Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), Preconditions.checkNotNullFromComponent(appModule.getApiRequests()));
    }

    /**
     * Pairs with the favorite store in the factory: both are keyed by the module's styling id and
     * take the app component's dispatcher.
     */
    private CommonFavoriteStaffStylingActionCreator createOtherActionCreator() {
      return new CommonFavoriteStaffStylingActionCreator(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), createApiGatewayToggler(), styleStylingModule.getStyleStylingId());
    }
  }
}
