/*
 * Builds an AnswerPostConfirmFragmentComponent from an AnswerPostConfirmParent and an
 * AppComponent, and build() requires both. The component fills an AnswerPostConfirmFragment's
 * store, action creator, schedulers, transition manager, terms and tracker. The store comes from a
 * provider created once in the constructor and cached by DoubleCheck, so every fragment injected
 * through one component instance shares one AnswerPostConfirmStore. The action creator and terms
 * handler are new on each inject call. The parent's getTerms() value feeds both the store and the
 * action creator.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post;

import answerpost.AnswerPostConfirmFragmentComponent;
import answerpost.AnswerPostConfirmFragmentInjector;
import answerpost.AnswerPostConfirmParent;

import flux.Dispatcher;

import app.injection.AppComponent;
import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;

import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AnswerPostConfirmSubcomponent {
  public static AnswerPostConfirmSubcomponentBuilder builder() {
    return new AnswerPostConfirmSubcomponentBuilder();
  }

  public static final class AnswerPostConfirmSubcomponentBuilder {
    private AnswerPostConfirmParent parentComponent;

    private AppComponent appModule;

    private AnswerPostConfirmSubcomponentBuilder() {
    }

    public AnswerPostConfirmSubcomponentBuilder appComponent(AppComponent appModule) {
      this.appModule = (AppComponent) Preconditions.checkNotNull(appModule);
      return this;
    }

    public AnswerPostConfirmSubcomponentBuilder fragmentModule(
        AnswerPostConfirmParent parentComponent) {
      // Null is rejected here with NullPointerException; calling again replaces the parent.
      this.parentComponent = (AnswerPostConfirmParent) Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public AnswerPostConfirmFragmentComponent build() {
      // The parent is checked first, so with both missing the IllegalStateException names
      // AnswerPostConfirmParent.
      Preconditions.checkBuilderRequirement(parentComponent, AnswerPostConfirmParent.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new AnswerPostConfirmSubcomponentImpl(parentComponent, appModule);
    }
  }

  private static final class AnswerPostConfirmSubcomponentImpl implements AnswerPostConfirmFragmentComponent {
    private final AppComponent appModule;

    /**
     * Raw Provider, so get() returns Object and callers cast it; it is set once in initialize()
     * and never reassigned.
     */
    private Provider confirmStoreProvider;

    private final AnswerPostConfirmSubcomponentImpl impl = this;

    private final AnswerPostConfirmParent parentComponent;

    private AnswerPostConfirmSubcomponentImpl(AnswerPostConfirmParent parentComponentParam,
        AppComponent appModuleParam) {
      // Both fields are set before initialize(); the SwitchingProvider reads them only when get()
      // first runs, through the static accessors below.
      this.appModule = appModuleParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, appModuleParam);
    }

    /**
     * Static accessors let the nested SwitchingProvider read this component's fields.
     */
    static AppComponent getAppModule(AnswerPostConfirmSubcomponentImpl impl) {
      return impl.appModule;
    }

    static AnswerPostConfirmParent getParentComponent(AnswerPostConfirmSubcomponentImpl impl) {
      return impl.parentComponent;
    }

    private AnswerPostConfirmActionCreator createConfirmActionCreator() {
      // A new action creator per injection. Argument order is dispatcher, api, MasterRepository
      // from getMasterRepository(), SchedulerPair from getSchedulerPair(), then the parent's terms.
      return new AnswerPostConfirmActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), (MasterRepository) Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), (SchedulerPair) Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), parentComponent.getTerms());
    }

    private void initialize(final AnswerPostConfirmParent parentComponentParam,
        final AppComponent appModuleParam) {
      // DoubleCheck keeps the first object get() returns, so the store is built lazily on the
      // first injection and reused afterwards; id 0 selects the store branch.
      this.confirmStoreProvider = DoubleCheck.provider(new SwitchingProvider(impl, 0));
    }

    private AnswerPostConfirmFragment injectConfirmFragment(AnswerPostConfirmFragment instance) {
      // Only this injection reuses a cached object; every other value is fetched or built anew
      // here.
      AnswerPostConfirmFragmentInjector.injectStore(instance, (AnswerPostConfirmStore) confirmStoreProvider.get());
      AnswerPostConfirmFragmentInjector.injectActionCreator(instance, createConfirmActionCreator());
      AnswerPostConfirmFragmentInjector.injectMySchedulers(instance, (SchedulerPair) Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
      AnswerPostConfirmFragmentInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      // The terms field receives a new NavMenuHandler from createConfirmTerms(), a different
      // object from the parent's getTerms() value handed to the store and action creator.
      AnswerPostConfirmFragmentInjector.injectTerms(instance, createConfirmTerms());
      AnswerPostConfirmFragmentInjector.injectTracker(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      return instance;
    }

    private NavMenuHandler createConfirmTerms() {
      return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    @Override
    public void inject(AnswerPostConfirmFragment answerPostConfirmFragment) {
      injectConfirmFragment(answerPostConfirmFragment);
    }

    private static final class SwitchingProvider implements Provider {
      private final AnswerPostConfirmSubcomponentImpl impl;

      private final int id;

      SwitchingProvider(AnswerPostConfirmSubcomponentImpl impl, int id) {
        this.impl = impl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Only id 0 is ever constructed in initialize(); any other id throws AssertionError
        // carrying that id.
        switch (id) {
          case 0: // jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmStore 
          // The Dispatcher is null-checked, but the parent's getTerms() result is passed as-is.
          return new AnswerPostConfirmStore((Dispatcher) Preconditions.checkNotNullFromComponent(getAppModule(impl).getDispatcher()), getParentComponent(impl).getTerms());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
