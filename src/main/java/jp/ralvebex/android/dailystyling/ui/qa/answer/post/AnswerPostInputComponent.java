/*
 * Builds an AnswerPostInputFragmentComponent from an AnswerPostInputParent and an AppComponent set
 * through setParentComponent and setAppModule; build() requires both. On inject it fills an
 * AnswerPostInputFragment's store, action creator, schedulers, transition manager, terms and
 * tracker. The store is created on first use and cached by DoubleCheck, so all fragments injected
 * through one component instance share it. The action creator, its AccountSyncUseCase and the
 * terms handler are built anew on each inject call. The parent's getTerms() value is handed to
 * both the store and the action creator.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post;

import account.AccountSession;

import answerpost.AnswerPostInputFragmentComponent;
import answerpost.AnswerPostInputFragmentInjector;
import answerpost.AnswerPostInputParent;

import flux.Dispatcher;

import app.injection.AppComponent;
import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;

import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import app.favorite.AccountSyncUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AnswerPostInputComponent {
  public static AnswerPostInputComponentBuilder builder() {
    return new AnswerPostInputComponentBuilder();
  }

  public static final class AnswerPostInputComponentBuilder {
    private AnswerPostInputParent parentComponent;

    private AppComponent appModule;

    private AnswerPostInputComponentBuilder() {
    }

    public AnswerPostInputComponentBuilder setAppModule(AppComponent appModule) {
      // Null fails here with NullPointerException; a second call overwrites the first value.
      this.appModule = (AppComponent) Preconditions.checkNotNull(appModule);
      return this;
    }

    public AnswerPostInputComponentBuilder setParentComponent(
        AnswerPostInputParent parentComponent) {
      this.parentComponent = (AnswerPostInputParent) Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public AnswerPostInputFragmentComponent build() {
      // Checks the parent before the AppComponent, so when both are missing the
      // IllegalStateException names AnswerPostInputParent.
      Preconditions.checkBuilderRequirement(parentComponent, AnswerPostInputParent.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new AnswerPostInputComponentImpl(parentComponent, appModule);
    }
  }

  private static final class AnswerPostInputComponentImpl implements AnswerPostInputFragmentComponent {
    private final AppComponent appModule;

    /**
     * Raw Provider assigned once in initialize(); get() returns Object, hence the cast where it is
     * read.
     */
    private Provider inputStoreProvider;

    private final AnswerPostInputComponentImpl impl = this;

    private final AnswerPostInputParent parentComponent;

    private AnswerPostInputComponentImpl(AnswerPostInputParent parentComponentParam,
        AppComponent appModuleParam) {
      this.appModule = appModuleParam;
      this.parentComponent = parentComponentParam;
      // Fields are assigned before initialize(), and the SwitchingProvider reads them only later,
      // when get() is first called.
      initialize(parentComponentParam, appModuleParam);
    }

    static AppComponent getAppModule(AnswerPostInputComponentImpl impl) {
      return impl.appModule;
    }

    static AnswerPostInputParent getParentComponent(AnswerPostInputComponentImpl impl) {
      return impl.parentComponent;
    }

    private AnswerPostInputActionCreator createInputActionCreator() {
      // Argument order is dispatcher, SchedulerPair, MasterRepository, a fresh AccountSyncUseCase,
      // then the parent's terms; the last is not null-checked like the AppComponent values.
      return new AnswerPostInputActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (SchedulerPair) Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), (MasterRepository) Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), createInputGateway(), parentComponent.getTerms());
    }

    /**
     * A new AccountSyncUseCase per call, built from the API gateway, account session and master
     * repository, each required to be non-null.
     */
    private AccountSyncUseCase createInputGateway() {
      return new AccountSyncUseCase((DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), (AccountSession) Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), (MasterRepository) Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
    }

    private void initialize(final AnswerPostInputParent parentComponentParam,
        final AppComponent appModuleParam) {
      // DoubleCheck memoizes the first result, so the AnswerPostInputStore is built on the first
      // injection and returned again afterwards.
      this.inputStoreProvider = DoubleCheck.provider(new SwitchingProvider(impl, 0));
    }

    private AnswerPostInputFragment injectInputFragment(AnswerPostInputFragment instance) {
      AnswerPostInputFragmentInjector.injectStore(instance, (AnswerPostInputStore) inputStoreProvider.get());
      AnswerPostInputFragmentInjector.injectActionCreator(instance, createInputActionCreator());
      AnswerPostInputFragmentInjector.injectMySchedulers(instance, (SchedulerPair) Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
      AnswerPostInputFragmentInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      // The injected terms are a new NavMenuHandler from analytics and presenter, a separate
      // object from the parent's getTerms() value given to the store.
      AnswerPostInputFragmentInjector.injectTerms(instance, createInputTerms());
      AnswerPostInputFragmentInjector.injectTracker(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      return instance;
    }

    private NavMenuHandler createInputTerms() {
      return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    @Override
    public void inject(AnswerPostInputFragment answerPostInputFragment) {
      // The fragment is filled in place and the returned reference is discarded.
      injectInputFragment(answerPostInputFragment);
    }

    private static final class SwitchingProvider implements Provider {
      private final AnswerPostInputComponentImpl impl;

      private final int id;

      SwitchingProvider(AnswerPostInputComponentImpl impl, int id) {
        this.impl = impl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Only id 0 is created in initialize(); other ids throw AssertionError with the id.
        switch (id) {
          case 0: // jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputStore 
          return new AnswerPostInputStore((Dispatcher) Preconditions.checkNotNullFromComponent(getAppModule(impl).getDispatcher()), getParentComponent(impl).getTerms());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
