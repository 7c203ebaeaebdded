/*
 * Builds a NavigationViewInjector that fills the two navigation views' fields from an
 * AppComponent. The builder must get a non-null AppComponent before build(). The resulting
 * injector keeps only that reference and asks it for the dispatcher, account session, presenter
 * and analytics anew on each inject call. Helper objects such as NavMenuHandler,
 * AccountStatusDispatcher and DotStNavigationStore are built fresh for every injected view, so no
 * two views share them through this class.
 */
package jp.ralvebex.android.dailystyling.ui.main.view;

import account.AccountSession;

import flux.Dispatcher;

import app.injection.AppComponent;
import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.main.view.internal.DotStNavigationStore;

import app.recycler.NavMenuHandler;

import app.account.AccountStatusDispatcher;

import navigation.DotStBottomNavigationInjectors;
import navigation.DotStNavigationInjectors;
import navigation.NavigationViewInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for the navigation views from the app component.
 */
public abstract class MainViewComponent {
  public static MainViewComponentBuilder builder() {
    return new MainViewComponentBuilder();
  }

  public static final class MainViewComponentBuilder {
    private AppComponent appComponent;

    private MainViewComponentBuilder() {
    }

    public MainViewComponentBuilder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than later in build(); a
      // second call replaces the stored component.
      this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NavigationViewInjector build() {
      // Throws IllegalStateException naming AppComponent when appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainViewComponentImpl(appComponent);
    }
  }

  private static final class MainViewComponentImpl implements NavigationViewInjector {
    private final AppComponent appComponent;

    private final MainViewComponentImpl impl = this;

    private MainViewComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Every AppComponent getter used in this class goes through checkNotNullFromComponent, so a
     * null result throws NullPointerException during injection instead of being stored in a view.
     */
    private AccountStatusDispatcher createNavigationActionCreator() {
      return new AccountStatusDispatcher((Dispatcher) Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), (AccountSession) Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
    }

    private DotStNavigationStore createNavigationStore() {
      return new DotStNavigationStore((Dispatcher) Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()));
    }

    /**
     * The bottom navigation view receives only the presenter as handler and the analytics tracker.
     */
    private DotStBottomNavigationView injectBottomNavigationView(DotStBottomNavigationView instance) {
      DotStBottomNavigationInjectors.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
      DotStBottomNavigationInjectors.injectAnalytics(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance;
    }

    /**
     * Five fields are set. injectNavigationStore is given a NavMenuHandler, while injectStore gets
     * a DotStNavigationStore, and each is newly created on every call.
     */
    private DotStNavigationView injectNavigationViewMembers(DotStNavigationView instance) {
      DotStNavigationInjectors.injectNavigationStore(instance, createNavigationTerms());
      DotStNavigationInjectors.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
      DotStNavigationInjectors.injectFlux(instance, createNavigationActionCreator());
      DotStNavigationInjectors.injectStore(instance, createNavigationStore());
      DotStNavigationInjectors.injectAnalytics(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance;
    }

    private NavMenuHandler createNavigationTerms() {
      return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
    }

    @Override
    public void inject(DotStBottomNavigationView dotStBottomNavigationView) {
      // The returned instance is dropped; the view is filled in place.
      injectBottomNavigationView(dotStBottomNavigationView);
    }

    @Override
    public void inject(DotStNavigationView dotStNavigationView) {
      injectNavigationViewMembers(dotStNavigationView);
    }
  }
}
