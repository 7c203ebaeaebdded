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

/**
 * Builds a ViewInjector that fills shared view fields through static binder setters. Every value
 * comes from the one AppComponent passed to setModule.
 */
public abstract class CommonComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent module;

    private Builder() {
    }

    public Builder setModule(AppComponent module) {
      this.module = se.b_2.b(module);
      return this;
    }


    public ViewInjector build() {
      // build() hands module and AppComponent.class to se.b_2.a before the component is created.
      se.b_2.a(module, AppComponent.class);
      return new ComponentImpl(module);
    }
  }

  /**
   * Nothing is cached here. Each inject call asks module for every value again.
   */
  private static final class ComponentImpl implements ViewInjector {
    private final ComponentImpl self = this;

    private final AppComponent module;


    private ComponentImpl(AppComponent module) {


      this.module = module;
    }

    /**
     * A new creator is built on every call, so no two OneDayOneTap views share one.
     */
    private ActivityActionCreator createTapHandler() {
      return new ActivityActionCreator(
          se.b_2.d(module.getGhStore()),
          se.b_2.d(module.getApiGateway()),
          se.b_2.d(module.getAccountRepository()),
          se.b_2.d(module.getNotificationDataSource()),
          se.b_2.d(module.getImageLoader()));
    }

    @Override
    public void injectFavoriteIconView(FavoriteIconView favoriteIconView) {
      // The public methods delegate to private ones that return the instance. Those returns are
      // discarded.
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
     * Setter and getter names differ, for example setImageLoader takes getPresenter(),
     * setCartStore takes getAccountRepository() and setRouter takes getImageLoader(). The same
     * pairs recur in every method below.
     */
    private FavoriteIconView injectFavoriteIconView2(FavoriteIconView instance) {
      FavoriteIconViewBinder.setImageLoader(instance, se.b_2.d(module.getPresenter()));
      FavoriteIconViewBinder.setCartStore(instance, se.b_2.d(module.getAccountRepository()));
      FavoriteIconViewBinder.setTracker(instance, se.b_2.d(module.getAppRepository()));
      return instance;
    }

    private CartIconView injectCartIconView2(CartIconView instance) {
      CartIconViewBinder.setImageLoader(instance, se.b_2.d(module.getPresenter()));
      CartIconViewBinder.setCartStore(instance, se.b_2.d(module.getAccountRepository()));
      CartIconViewBinder.setActivityStore(instance, se.b_2.d(module.getActivityStore()));
      CartIconViewBinder.setRouter(instance, se.b_2.d(module.getImageLoader()));
      CartIconViewBinder.setTracker(instance, se.b_2.d(module.getAppRepository()));
      return instance;
    }

    private OneDayOneTap injectOneDayOneTap2(OneDayOneTap instance) {
      // Only OneDayOneTap gets a view model, and it is a fresh ActivityActionCreator.
      OneDayOneTapBinder.setViewModel(instance, createTapHandler());
      OneDayOneTapBinder.setImageLoader(instance, se.b_2.d(module.getPresenter()));
      OneDayOneTapBinder.setActivityStore(instance, se.b_2.d(module.getActivityStore()));
      OneDayOneTapBinder.setTracker(instance, se.b_2.d(module.getAppRepository()));
      OneDayOneTapBinder.setRouter(instance, se.b_2.d(module.getImageLoader()));
      return instance;
    }

    private BarcodeScanIconView injectBarcodeScanIconView2(BarcodeScanIconView instance) {
      BarcodeScanIconBinder.setImageLoader(instance, se.b_2.d(module.getPresenter()));
      BarcodeScanIconBinder.setTracker(instance, se.b_2.d(module.getAppRepository()));
      return instance;
    }

    private MessageView injectMessageView2(MessageView instance) {
      MessageViewBinder.setTracker(instance, se.b_2.d(module.getAppRepository()));
      return instance;
    }

    private NotificationIconView injectNotificationIconView2(NotificationIconView instance) {
      NotificationIconViewBinder.setImageLoader(instance, se.b_2.d(module.getPresenter()));
      NotificationIconViewBinder.setActivityStore(instance, se.b_2.d(module.getActivityStore()));
      NotificationIconViewBinder.setRouter(instance, se.b_2.d(module.getImageLoader()));
      NotificationIconViewBinder.setTracker(instance, se.b_2.d(module.getAppRepository()));
      NotificationIconViewBinder.setCartStore(instance, se.b_2.d(module.getAccountRepository()));
      return instance;
    }
  }
}
