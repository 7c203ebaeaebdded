/*
 * Each method writes one argument into the matching RegisterBrandFragment field and overwrites any
 * earlier value. RegisterComponent calls them in this order: schedulers, transition manager,
 * action creator, store, tracker, master repository, account repository.
 */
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
 * field.
 */
public abstract class RegisterBrandMembers {
  public static void injectAccountRepository(RegisterBrandFragment instance,
      AccountSession accountRepository) {
    // The value comes from appModule.getAccountRepository and has already been checked non-null by
    // RegisterComponent.
    instance.accountRepository = accountRepository;
  }

  /**
   * RegisterComponent passes appModule.getMasterRepository here.
   */
  public static void injectMasterRepository(RegisterBrandFragment instance,
      MasterRepository masterRepository) {
    instance.masterRepository = masterRepository;
  }

  /**
   * RegisterComponent supplies the SchedulerPair from appModule.getSchedulerPair.
   */
  public static void injectMySchedulers(RegisterBrandFragment instance, SchedulerPair mySchedulers) {
    instance.mySchedulers = mySchedulers;
  }

  public static void injectRegisterBrandActionCreator(RegisterBrandFragment instance,
      RegisterBrandActionCreator registerBrandActionCreator) {
    // A new RegisterBrandActionCreator arrives on every injection, each with its own
    // FavoriteSubmitter.
    instance.registerBrandActionCreator = registerBrandActionCreator;
  }

  public static void injectBrandStore(RegisterBrandFragment instance,
      RegisterBrandStore brandStore) {
    // The value is stored in the field named registerBrandsStore, and a newly built store arrives
    // on each injection.
    instance.registerBrandsStore = brandStore;
  }

  public static void injectTracker(RegisterBrandFragment instance, AnalyticsTracker tracker) {
    // The tracker comes from appModule.getAnalytics.
    instance.tracker = tracker;
  }

  public static void injectTransitionManager(RegisterBrandFragment instance, MainView transitionManager) {
    // The MainView stored here is whatever appModule.getPresenter returns.
    instance.transitionManager = transitionManager;
  }
}
