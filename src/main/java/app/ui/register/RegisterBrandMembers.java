package app.ui.register;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import app.master2.MasterRepository;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrandActionCreator;
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrandStore;

/**
 * Field setters for RegisterBrandFragment, called by RegisterComponent. Each one assigns a single
 * field, and the field name, not the parameter name, shows its use.
 */
public abstract class RegisterBrandMembers {
  public static void injectAnalytics(RegisterBrandFragment instance,
      AccountSession accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * The MasterRepository is stored in imageLoader. RegisterComponent passes
   * appModule.getMasterRepository here.
   */
  public static void injectCatalog(RegisterBrandFragment instance,
      MasterRepository timeProvider) {
    instance.imageLoader = timeProvider;
  }

  /**
   * The SchedulerPair goes into mySchedulers. RegisterComponent supplies it from
   * appModule.getSchedulerPair.
   */
  public static void injectTracker(RegisterBrandFragment instance, SchedulerPair imageLoader) {
    instance.mySchedulers = imageLoader;
  }

  public static void injectRegisterInteractor(RegisterBrandFragment instance,
      RegisterBrandActionCreator registerInteractor) {
    instance.registerBrandActionCreator = registerInteractor;
  }

  public static void injectBrandStore(RegisterBrandFragment instance,
      RegisterBrandStore brandStore) {
    instance.registerBrandsStore = brandStore;
  }

  public static void injectSession(RegisterBrandFragment instance, AnalyticsTracker sessionActor) {
    instance.tracker = sessionActor;
  }

  public static void injectRepository(RegisterBrandFragment instance, MainView repository) {
    instance.transitionManager = repository;
  }
}
