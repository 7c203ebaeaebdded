/*
 * Builds a ViewInjector whose methods fill shared view fields by calling static setters on binder
 * classes. The builder keeps the AppComponent it is given, and every value the injector hands out
 * is read from that component at the moment a view is injected, with each getter's result checked
 * for null. Each public inject method delegates to a private helper that sets between one and five
 * fields; only OneDayOneTap receives an action creator, built fresh for each injection.
 * appComponent must be called before build.
 */
package jp.ralvebex.android.dailystyling.ui.common;

import app.binding.BarcodeScanIconBinder;
import app.binding.CartIconViewBinder;
import app.binding.FavoriteIconViewBinder;
import app.binding.MessageViewBinder;
import app.binding.NotificationIconViewBinder;
import app.binding.OneDayOneTapBinder;
import app.binding.ViewInjector;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import dagger.internal.Preconditions;

/**
 * Builds a ViewInjector that fills shared view fields through static binder setters. Every value
 * comes from the one AppComponent passed to appComponent.
 */
public abstract class CommonComponent {
  /**
   * Each call returns a new, empty builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appComponent is called; build rejects a builder that never received one.
     */
    private AppComponent module;

    private Builder() {
    }

    public Builder appComponent(AppComponent module) {
      // A null argument fails here, at the call, instead of later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    public ViewInjector build() {
      // build() hands module and AppComponent.class to Preconditions.checkBuilderRequirement before the component is created.
      Preconditions.checkBuilderRequirement(module, AppComponent.class);
      return new ComponentImpl(module);
    }
  }

  private static final class ComponentImpl implements ViewInjector {
    private final ComponentImpl self = this;

    private final AppComponent module;


    private ComponentImpl(AppComponent module) {


      this.module = module;
    }

    /**
     * Builds a new ActivityActionCreator on each call from five AppComponent getters; a null from
     * any getter makes checkNotNullFromComponent fail before construction.
     */
    private ActivityActionCreator createTapHandler() {
      return new ActivityActionCreator(
          Preconditions.checkNotNullFromComponent(module.getDispatcher()),
          Preconditions.checkNotNullFromComponent(module.getApiGateway()),
          Preconditions.checkNotNullFromComponent(module.getAccountRepository()),
          Preconditions.checkNotNullFromComponent(module.getNotificationDataSource()),
          Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
    }

    @Override
    public void injectFavoriteIconView(FavoriteIconView favoriteIconView) {
      // Each public method delegates to a private helper that returns the same instance; that
      // return value is not used here.
      injectFavoriteIconView2(favoriteIconView);
    }

    @Override
    public void injectCartIconView(CartIconView cartIconView) {
      injectCartIconView2(cartIconView);
    }

    @Override
    public void injectOneDayOneTap(OneDayOneTap oneDayOneTap) {
      injectOneDayOneTap2(oneDayOneTap);
    }

    @Override
    public void injectBarcodeScanIconView(BarcodeScanIconView barcodeScanIconView) {
      injectBarcodeScanIconView2(barcodeScanIconView);
    }

    @Override
    public void injectMessageView(MessageView messageView) {
      injectMessageView2(messageView);
    }

    @Override
    public void injectNotificationIconView(NotificationIconView notificationIconView) {
      injectNotificationIconView2(notificationIconView);
    }

    /**
     * Presenter is passed as the transition manager and analytics as the tracker; the getters run
     * on every injection rather than being cached by this component.
     */
    private FavoriteIconView injectFavoriteIconView2(FavoriteIconView instance) {
      FavoriteIconViewBinder.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
      FavoriteIconViewBinder.setAccountRepository(instance, Preconditions.checkNotNullFromComponent(module.getAccountRepository()));
      FavoriteIconViewBinder.setTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
      return instance;
    }

    /**
     * Five fields are set, in the order transition manager, account repository, activity store,
     * schedulers, tracker.
     */
    private CartIconView injectCartIconView2(CartIconView instance) {
      CartIconViewBinder.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
      CartIconViewBinder.setAccountRepository(instance, Preconditions.checkNotNullFromComponent(module.getAccountRepository()));
      CartIconViewBinder.setActivityStore(instance, Preconditions.checkNotNullFromComponent(module.getActivityStore()));
      CartIconViewBinder.setSchedulers(instance, Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
      CartIconViewBinder.setTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
      return instance;
    }

    private OneDayOneTap injectOneDayOneTap2(OneDayOneTap instance) {
      // Only OneDayOneTap gets an action creator, and it is a fresh ActivityActionCreator.
      OneDayOneTapBinder.setActionCreator(instance, createTapHandler());
      OneDayOneTapBinder.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
      OneDayOneTapBinder.setActivityStore(instance, Preconditions.checkNotNullFromComponent(module.getActivityStore()));
      OneDayOneTapBinder.setTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
      OneDayOneTapBinder.setSchedulers(instance, Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
      return instance;
    }

    /**
     * Only two fields are set here: the presenter as transition manager and analytics as tracker.
     */
    private BarcodeScanIconView injectBarcodeScanIconView2(BarcodeScanIconView instance) {
      BarcodeScanIconBinder.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
      BarcodeScanIconBinder.setTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
      return instance;
    }

    /**
     * The lightest injection: only the tracker is set.
     */
    private MessageView injectMessageView2(MessageView instance) {
      MessageViewBinder.setTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
      return instance;
    }

    /**
     * Sets the same five kinds of value as the cart icon, with the account repository set last.
     */
    private NotificationIconView injectNotificationIconView2(NotificationIconView instance) {
      NotificationIconViewBinder.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(module.getPresenter()));
      NotificationIconViewBinder.setActivityStore(instance, Preconditions.checkNotNullFromComponent(module.getActivityStore()));
      NotificationIconViewBinder.setSchedulers(instance, Preconditions.checkNotNullFromComponent(module.getSchedulerPair()));
      NotificationIconViewBinder.setTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
      NotificationIconViewBinder.setAccountRepository(instance, Preconditions.checkNotNullFromComponent(module.getAccountRepository()));
      return instance;
    }
  }
}
