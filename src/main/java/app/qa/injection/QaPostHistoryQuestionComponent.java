/*
 * Wires a QaPostHistoryQuestionFragment. A builder collects a QaPostHistoryQuestionModule and an
 * AppComponent, and build returns an implementation that fills the fragment's fields. The store
 * comes from a provider wrapped in DoubleCheck, so each built component creates one store on first
 * use and shares it with every fragment it injects. A new action creator is made on each inject
 * call. The store and the action creator both receive the module's question id, and the other
 * dependencies are read from the AppComponent and null-checked as they are fetched.
 */
package app.qa.injection;

import android.content.Context;

import flux.Dispatcher;
import app.injection.AppComponent;
import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionActionCreator;
import app.qa.injection.QaPostHistoryQuestionFragment;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionStore;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.master2.MasterRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QaPostHistoryQuestionComponent {
   public static QaPostHistoryQuestionComponentBuilder builder() {
      return new QaPostHistoryQuestionComponentBuilder();
   }

   public static final class QaPostHistoryQuestionComponentBuilder {
      private QaPostHistoryQuestionModule module;
      private AppComponent appDependencies;

      private QaPostHistoryQuestionComponentBuilder() {
      }

      /**
       * A null argument is rejected here with a NullPointerException rather than at build time; a
       * later call replaces the earlier value.
       */
      public QaPostHistoryQuestionComponentBuilder appComponent(AppComponent appComponent) {
         this.appDependencies = (AppComponent)Preconditions.checkNotNull(appComponent);
         return this;
      }

      /**
       * Both module and appComponent must be set before this call; if either is missing,
       * checkBuilderRequirement throws an IllegalStateException naming the missing class.
       */
      public QaPostHistoryQuestionMembersInjector build() {
         Preconditions.checkBuilderRequirement(this.module, QaPostHistoryQuestionModule.class);
         Preconditions.checkBuilderRequirement(this.appDependencies, AppComponent.class);
         return new QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl(this.module, this.appDependencies);
      }

      public QaPostHistoryQuestionComponentBuilder module(QaPostHistoryQuestionModule questionModule) {
         this.module = (QaPostHistoryQuestionModule)Preconditions.checkNotNull(questionModule);
         return this;
      }
   }

   private static final class QaPostHistoryQuestionComponentImpl implements QaPostHistoryQuestionMembersInjector {
      /**
       * Reference to this instance handed to QuestionStoreProvider, which reads the module and app
       * dependencies back through the static accessors below.
       */
      private final QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl self = this;
      private final AppComponent appDependencies;
      private Provider questionStoreProvider;
      private final QaPostHistoryQuestionModule module;

      /**
       * Both fields are assigned before initialize, so they are in place whenever the store
       * provider later reads them.
       */
      private QaPostHistoryQuestionComponentImpl(QaPostHistoryQuestionModule questionModule, AppComponent appComponent) {
         this.appDependencies = appComponent;
         this.module = questionModule;
         this.initialize(questionModule, appComponent);
      }

      static AppComponent getAppDependencies(QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl component) {
         return component.appDependencies;
      }

      static QaPostHistoryQuestionModule getModule(QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl component) {
         return component.module;
      }

      /**
       * Builds a fresh action creator from six AppComponent dependencies plus the module's
       * question id; if any AppComponent getter returns null, checkNotNullFromComponent throws a
       * NullPointerException. For a module built with id 42, the creator receives 42.
       */
      private QaPostHistoryQuestionActionCreator createActionCreator() {
         return new QaPostHistoryQuestionActionCreator((Context)Preconditions.checkNotNullFromComponent(this.appDependencies.getContext()), (Dispatcher)Preconditions.checkNotNullFromComponent(this.appDependencies.getDispatcher()), (DailyStylingApi)Preconditions.checkNotNullFromComponent(this.appDependencies.getApiGateway()), (SchedulerPair)Preconditions.checkNotNullFromComponent(this.appDependencies.getSchedulerPair()), (AccountSession)Preconditions.checkNotNullFromComponent(this.appDependencies.getAccountRepository()), this.module.getQuestionId(), (MasterRepository)Preconditions.checkNotNullFromComponent(this.appDependencies.getMasterRepository()));
      }

      /**
       * Fills five fields in turn. The store comes from the memoized provider, so two fragments
       * injected through this component get the same store object, but each gets its own action
       * creator.
       */
      private QaPostHistoryQuestionFragment injectQuestion(QaPostHistoryQuestionFragment instance) {
         QaPostHistoryQuestionFieldInjector.setStore(instance, (QaPostHistoryQuestionStore)this.questionStoreProvider.get());
         QaPostHistoryQuestionFieldInjector.setActionCreator(instance, this.createActionCreator());
         // The schedulers field receives the SchedulerPair from getSchedulerPair.
         QaPostHistoryQuestionFieldInjector.setTracker(instance, (SchedulerPair)Preconditions.checkNotNullFromComponent(this.appDependencies.getSchedulerPair()));
         // The AppComponent's presenter ends up in the fragment's transitionManager field, and
         // getAnalytics on the next line feeds its tracker field.
         QaPostHistoryQuestionFieldInjector.setPreferences(instance, (MainView)Preconditions.checkNotNullFromComponent(this.appDependencies.getPresenter()));
         QaPostHistoryQuestionFieldInjector.setAppComponent(instance, (AnalyticsTracker)Preconditions.checkNotNullFromComponent(this.appDependencies.getAnalytics()));
         return instance;
      }

      /**
       * DoubleCheck.provider memoizes the wrapped provider, so the store is built on first request
       * and the same instance is returned afterwards; the method's parameters are not read.
       */
      private void initialize(QaPostHistoryQuestionModule questionModule, AppComponent appDependencies) {
         this.questionStoreProvider = DoubleCheck.provider(new QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl.QuestionStoreProvider(this.self, 0));
      }

      /**
       * injectQuestion's return value is dropped, so callers see the result only through the
       * fragment's fields.
       */
      @Override
      public void inject(QaPostHistoryQuestionFragment question) {
         this.injectQuestion(question);
      }

      // Creates the binding selected by switchId; only the question store (0) exists.
      private static final class QuestionStoreProvider implements Provider {
         private final QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl componentImpl;
         private final int switchId;

         QuestionStoreProvider(QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl component, int id) {
            this.componentImpl = component;
            this.switchId = id;
         }

         /**
          * Any id other than 0 throws an AssertionError carrying that id.
          */
         @Override
         public Object get() {
            switch(this.switchId) {
            case 0:
               // The store takes the dispatcher from the AppComponent and the same question id
               // given to the action creator, so both work on one question.
               return new QaPostHistoryQuestionStore((Dispatcher)Preconditions.checkNotNullFromComponent(QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl.getAppDependencies(this.componentImpl).getDispatcher()), QaPostHistoryQuestionComponent.QaPostHistoryQuestionComponentImpl.getModule(this.componentImpl).getQuestionId());
            default:
               throw new AssertionError(this.switchId);
            }
         }
      }
   }
}
