/*
 * Builds the application's dependency graph in layers. Builder creates the singleton component,
 * where one SwitchingProvider class builds each application-wide object chosen by a numeric id and
 * a DoubleCheck wrapper caches it on first use. Nothing is built up front: the first request for
 * an object such as the API gateway pulls in configuration, preferences, credentials and the
 * account session in dependency order at that moment. The retained, activity, fragment and
 * view-model components keep a reference to the singleton and read its providers directly. They
 * add a few objects of their own and create the rest anew on each call, so every store they make
 * shares the one dispatcher.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import account.AccountSession;

import androidscheduler.SchedulerPair;
import androidscheduler.SchedulerPairModule;
import androidscheduler.SchedulerPairProvider;

import app.di2.AccessBeaconApi;
import app.di2.ApiGatewayFactory;
import app.di2.ApiRequests;
import app.di2.ApiRequestsWithParams;
import app.di2.ApiSingles;
import app.di2.AuthFactory;
import app.di2.BeaconApi;
import app.di2.CognitoCredentialsFactory;
import app.di2.DevstapiClientFactory;
import app.di2.DotStIdentityProvider;
import app.di2.EventRequests;
import app.di2.InformationApi;
import app.di2.ProvideBeaconApiFactory;
import app.di2.ProvideBeaconRepositoryFactory;
import app.di2.ProvideBeaconTrackerFactory;
import app.di2.ProvideOkHttpClientFactory;
import app.di2.ProvideProductApiFactory;
import app.di2.ProvideProductRepositoryFactory;
import app.di2.ProvideRecommendationApiFactory;
import app.di2.ProvideSessionApiFactory;
import app.di2.ProvideStylingRepositoryFactory;
import app.di2.ProvideVideoApiFactory;
import app.di2.PutGifApi;
import app.di2.UrlFetchApi;
import app.di3.DatabaseModule;
import app.history.dao.BarcodeScanHistoryDao;
import app.history2.KeywordRepository;
import app.history2.RecentItemHistory;
import app.injection.AppComponent;
import app.injection.AppNavigator;
import app.injection.MainActivityFieldSetters;
import app.injection.MainActivityInjector;
import app.injection.MainView;
import app.injection.PresenterFactory;
import app.master2.MasterRepository;
import app.notification.NotificationDataSource;
import app.prefs.AppPreferences;
import app.prefs.AppPreferences2;
import app.render.Renderer;
import app.render.TypedStateStore;
import app.selection.Selection2;
import app.time.SystemClock;
import app.webview.WebViewConfig;

import chatlist.ChatListProvider;

import com.amazonaws.auth.CognitoCredentialsProvider;

import coroutines.CoroutineSchedulers;
import coroutines.DefaultCoroutineSchedulers;

import flux.Dispatcher;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ApplicationStore;
import jp.ralvebex.android.dailystyling.DotStApplication;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient;
import jp.ralvebex.android.dailystyling.gateways.database.AppDatabase;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;
import jp.ralvebex.android.dailystyling.ui.MainActivity;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity;

import livemoviefilter.LiveMovieFilterActivityInjector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The application's root component, which BaseApplication builds. The singleton component injects the
 * application and hands out the retained component; that one builds one activity component per activity,
 * which injects MainActivity and serves AppComponent to the screens' own components, and builds one
 * fragment component per Hilt fragment. Bindings held by a
 * DoubleCheck are created once per component; the others are created on every call.
 */
public final class DaggerAppComponent {
  /**
   * Never instantiated; the component is reached only through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each Builder can produce a separate singleton graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the singleton component. Only the application context module has
   * a setter, so the other six fields are still null when build() first runs.
   */
  public static final class Builder {
    /**
     * Supplies both the Application and the base Context, so no application-scoped binding can be
     * created without it.
     */
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private AppModule2 appModule2;

    private ApiModule flavorModule;

    private app.di2.ApiModule apiModule;

    private DatabaseModule databaseModule;

    private SchedulerPairProvider schedulerPairProvider;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException from checkNotNull, before build() is
     * reached.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only the application context module must be set; every other module has a no-argument
     * constructor and is created here when absent.
     */
    public Object build() {
      // Throws IllegalStateException when applicationContextModule was never set, so a component
      // without a context can't be built.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (appModule2 == null) {
        appModule2 = new AppModule2();
      }
      if (flavorModule == null) {
        flavorModule = new ApiModule();
      }
      if (apiModule == null) {
        apiModule = new app.di2.ApiModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (schedulerPairProvider == null) {
        schedulerPairProvider = new SchedulerPairProvider();
      }
      // Each build() makes a new SingletonCImpl with its own DoubleCheck caches. A second build()
      // on the same Builder reuses the module objects created by the first, because the null
      // checks above now find them filled, but it still gets separate singletons.
      return new SingletonCImpl(this);
    }
  }

  /**
   * The application-wide component. It holds the module instances and sixteen cached providers,
   * and its private helper methods build the bindings that are not cached. The narrower components
   * read its fields directly.
   */
  private static final class SingletonCImpl extends SecretSaleUseCase {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final AppModule2 appModule2;

    private final ApiModule flavorModule;

    private final app.di2.ApiModule apiModule;

    private final DatabaseModule databaseModule;

    private final SchedulerPairProvider schedulerPairProvider;

    /**
     * Lets nested providers and child components reach this component without the outer-instance
     * syntax; it is the same object as this.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each of these provider fields is assigned once in initialize() and wraps a SwitchingProvider
     * in DoubleCheck, so get() returns the same instance for the whole life of this component.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<ProductFlavorConfig> productFlavorConfigProvider;

    private Provider<CombinedConfig> combinedConfigProvider;

    private Provider<Dispatcher> dispatcherProvider;

    /**
     * Named with a trailing 2 because schedulerPairProvider already holds the
     * SchedulerPairProvider module instance that case 4 reads.
     */
    private Provider<SchedulerPair> schedulerPairProvider2;

    private Provider<DotStIdentityProvider> identityProvider;

    private Provider<CognitoCredentialsProvider> credentialsProvider;

    private Provider<AccountSession> accountSessionProvider;

    private Provider<DevstapiClient> devstapiClientProvider;

    private Provider<Renderer> rendererProvider;

    private Provider<DailyStylingApi> dailyStylingApiProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ApplicationStore> applicationStoreProvider;

    private Provider<RecentItemHistory> recentItemHistoryProvider;

    /**
     * The modules are copied before initialize() runs. The providers read them only when get() is
     * first called, so every field must already be set by the time any component hands a provider
     * out.
     */
    private SingletonCImpl(Builder builder) {
      this.applicationContextModule = builder.applicationContextModule;
      this.appModule = builder.appModule;
      this.appModule2 = builder.appModule2;
      this.flavorModule = builder.flavorModule;
      this.apiModule = builder.apiModule;
      this.databaseModule = builder.databaseModule;
      this.schedulerPairProvider = builder.schedulerPairProvider;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // No get() is called while these fields are assigned, so the order of the sixteen lines
      // doesn't affect construction; dependencies resolve at first use. For example, the first
      // accountSessionProvider.get() runs id 7. That needs preferences (id 0), identity (id 5,
      // which needs config id 2, which in turn needs flavor config id 1) and credentials (id 6).
      // After that first call each of these is cached.
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 0));
      this.productFlavorConfigProvider = DoubleCheck.provider(new SwitchingProvider<ProductFlavorConfig>(singletonCImpl, 1));
      this.combinedConfigProvider = DoubleCheck.provider(new SwitchingProvider<CombinedConfig>(singletonCImpl, 2));
      // One dispatcher for the whole application: every action creator and store must share it.
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<Dispatcher>(singletonCImpl, 3));
      this.schedulerPairProvider2 = DoubleCheck.provider(new SwitchingProvider<SchedulerPair>(singletonCImpl, 4));
      this.identityProvider = DoubleCheck.provider(new SwitchingProvider<DotStIdentityProvider>(singletonCImpl, 5));
      this.credentialsProvider = DoubleCheck.provider(new SwitchingProvider<CognitoCredentialsProvider>(singletonCImpl, 6));
      this.accountSessionProvider = DoubleCheck.provider(new SwitchingProvider<AccountSession>(singletonCImpl, 7));
      this.devstapiClientProvider = DoubleCheck.provider(new SwitchingProvider<DevstapiClient>(singletonCImpl, 8));
      this.rendererProvider = DoubleCheck.provider(new SwitchingProvider<Renderer>(singletonCImpl, 9));
      this.dailyStylingApiProvider = DoubleCheck.provider(new SwitchingProvider<DailyStylingApi>(singletonCImpl, 10));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 12));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 13));
      this.applicationStoreProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationStore>(singletonCImpl, 14));
      this.recentItemHistoryProvider = DoubleCheck.provider(new SwitchingProvider<RecentItemHistory>(singletonCImpl, 15));
    }

    /**
     * The Application itself, taken from the required context module. It is not wrapped by
     * appModule the way context() is.
     */
    private Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    /**
     * The base context from the context module passes through ContextProvider together with
     * appModule. Preferences, the database, the Cognito credentials and ItemSearchActionCreator
     * all get their context through this method.
     */
    private Context context() {
      return ContextProvider.provideContext(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached: each call builds a new InformationApi, though all of them share the singleton
     * OkHttpClient and CombinedConfig. Its only caller is getBeaconTracker, so each tracker gets
     * its own instance.
     */
    private InformationApi informationApi() {
      return ProvideSessionApiFactory.provideSessionApi(apiModule, okHttpClientProvider.get(), combinedConfigProvider.get());
    }

    /**
     * Feeds getApiSingles and the view-model apiSingles(); each call yields a fresh api object
     * over the shared HTTP client.
     */
    private UrlFetchApi urlFetchApi() {
      return ProvideProductApiFactory.provideProductApi(apiModule, okHttpClientProvider.get(), combinedConfigProvider.get());
    }

    /**
     * Used only by getApiRequests, which is itself uncached, so each ApiRequests gets its own
     * AccessBeaconApi.
     */
    private AccessBeaconApi accessBeaconApi() {
      return ProvideVideoApiFactory.provideVideoApi(apiModule, okHttpClientProvider.get(), combinedConfigProvider.get());
    }

    /**
     * Its only consumer is eventRequests(), which runs only while the analytics tracker (id 12) is
     * being built, so in practice it is created once per component.
     */
    private PutGifApi putGifApi() {
      return ProvideRecommendationApiFactory.provideRecommendationApi(apiModule, okHttpClientProvider.get(), combinedConfigProvider.get());
    }

    /**
     * Like putGifApi(), this is consumed only by the analytics tracker's construction through
     * apiRequestsWithParams().
     */
    private BeaconApi beaconApi() {
      return ProvideBeaconApiFactory.provideBeaconApi(apiModule, okHttpClientProvider.get(), combinedConfigProvider.get());
    }

    /**
     * Combines the GIF api with preferences and config. It is called only from case 12, so its
     * result lives inside the cached AnalyticsTracker.
     */
    private EventRequests eventRequests() {
      return ProvideStylingRepositoryFactory.provideStylingRepository(apiModule, putGifApi(), appPreferencesProvider.get(), combinedConfigProvider.get());
    }

    /**
     * Built over beaconApi(); it is also an argument of the analytics tracker and so is created
     * once per component in practice.
     */
    private ApiRequestsWithParams apiRequestsWithParams() {
      return ProvideBeaconRepositoryFactory.provideBeaconRepository(apiModule, beaconApi(), appPreferencesProvider.get(), combinedConfigProvider.get());
    }

    /**
     * A new SessionActions on each call. The API gateway (case 10) and MainActivity's application
     * action creator therefore hold different objects, but both post to the same dispatcher and
     * act on the same AccountSession.
     */
    private SessionActions sessionActions() {
      return new SessionActions(dispatcherProvider.get(), accountSessionProvider.get());
    }

    /**
     * Not cached: each ActivityActionCreator, each MemberViewModel and each
     * getNotificationDataSource() caller gets its own data source. They share the Application,
     * preferences, schedulers and gateway.
     */
    private NotificationDataSource notificationDataSource() {
      return ApiServiceProvider.provideApiService(appModule, application(), appPreferencesProvider.get(), schedulerPairProvider2.get(), dailyStylingApiProvider.get());
    }

    /**
     * Entry point the application calls on itself once the component exists; it fills the
     * application's fields from this graph.
     */
    @Override
    public void injectApplication(DotStApplication application) {
      injectDotStApplication(application);
    }

    /**
     * Preferences are set before the config; both come from cached providers, so the application
     * and every other consumer see the same two objects.
     */
    private DotStApplication injectDotStApplication(DotStApplication instance) {
      ApplicationInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      ApplicationInjector.injectApplicationConfig(instance, combinedConfigProvider.get());
      return instance;
    }

    /**
     * A new builder per call; the caller must supply a SavedStateHandleHolder before build()
     * succeeds.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * No @DisableFragmentGetContextFix flag is bound, so the Hilt fragments keep their default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * One provider class for all sixteen singleton bindings, chosen by id. The ids match the order
     * in initialize(), and adding a binding means adding both a case and an id there.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        SingletonCImpl c = singletonCImpl;
        switch (id) {
          case 0:
            // The AppPreferences binding is backed by AppPreferences2 on the wrapped application
            // context.
            return (T) new AppPreferences2(c.context());
          case 1:
            return (T) ApiModuleProvider.provideApiModule(c.flavorModule);
          case 2:
            // Merges what appModule2 provides with the flavor config, so asking for the combined
            // config first also builds and caches id 1.
            return (T) new CombinedConfig(AppModuleProvider.provideAppModules(c.appModule2), c.productFlavorConfigProvider.get());
          case 3:
            // The single Dispatcher comes from appModule; every store and action creator in the
            // graph obtains it through this case.
            return (T) ModuleProvider.provideModule(c.appModule);
          case 4:
            return (T) SchedulerPairModule.provideSchedulerPair(c.schedulerPairProvider);
          case 5:
            // The identity provider reads config and preferences, so it can't exist before both
            // are cached.
            return (T) new DotStIdentityProvider(c.combinedConfigProvider.get(), c.appPreferencesProvider.get());
          case 6:
            // The credentials provider needs the context, the identity provider from id 5 and the
            // combined config; apiModule builds it.
            return (T) CognitoCredentialsFactory.provideCognitoCredentialsProvider(c.apiModule, c.context(), c.identityProvider.get(), c.combinedConfigProvider.get());
          case 7:
            // A new SystemClock is made here, but because this case runs once, the AccountSession
            // keeps a single clock for the component's life.
            return (T) new AccountSession(c.appPreferencesProvider.get(), new SystemClock(), c.identityProvider.get(), c.credentialsProvider.get());
          case 8:
            return (T) DevstapiClientFactory.provideDevstapiClient(c.apiModule, c.combinedConfigProvider.get(), c.credentialsProvider.get());
          case 9:
            // The Renderer binding is a new TypedStateStore, cached like the others.
            return (T) new TypedStateStore();
          case 10:
            // The widest dependency set in the graph. It pulls in the API client (which needs
            // credentials and config), preferences, a fresh SessionActions, the account session,
            // flavor config, new coroutine schedulers and the renderer. Asking for the gateway
            // first therefore initialises almost every other singleton.
            return (T) ApiGatewayFactory.provideApiGateway(c.apiModule, c.devstapiClientProvider.get(), c.appPreferencesProvider.get(), c.sessionActions(), c.accountSessionProvider.get(), c.productFlavorConfigProvider.get(), new DefaultCoroutineSchedulers(), c.rendererProvider.get());
          case 11:
            // The HTTP client depends only on the combined config, and all five api helpers above
            // share it.
            return (T) ProvideOkHttpClientFactory.provideOkHttpClient(c.apiModule, c.combinedConfigProvider.get());
          case 12:
            // The analytics tracker receives the request objects built over the GIF and beacon
            // apis, along with the application, config, session and schedulers.
            return (T) MainAppProvider.provideMainApp(c.appModule, c.application(), c.combinedConfigProvider.get(), c.accountSessionProvider.get(), c.eventRequests(), c.apiRequestsWithParams(), c.schedulerPairProvider2.get());
          case 13:
            // The Room-style database comes from databaseModule over the wrapped context; both DAO
            // getters read this cached instance.
            return (T) c.databaseModule.provideDatabase(c.context());
          case 14:
            // ApplicationStore listens on the shared dispatcher, so it sees actions posted by
            // every action creator.
            return (T) new ApplicationStore(c.dispatcherProvider.get());
          case 15:
            return (T) new RecentItemHistory(c.appPreferencesProvider.get());
          // An id outside 0 to 15 can only come from a mismatch with initialize(); it fails at the
          // first get().
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the retained component that survives configuration changes.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null immediately with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException if savedStateHandleHolder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * The activity-retained layer. It owns only the retained lifecycle and passes the singleton
   * component on to each activity component it builds.
   */
  private static final class ActivityRetainedCImpl extends BrandRankingCategory {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Created lazily on the first getActivityRetainedLifecycle() call, then the same object is
      // returned for this component's life.
      this.lifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
        @Override
        public ActivityRetainedLifecycle get() {
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      });
    }

    /**
     * A new builder per call, and so a new ActivityCImpl for each activity that is built through
     * it.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  /**
   * Collects the activity for a new ActivityCImpl.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here rather than at build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity() was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activity);
    }
  }

  /**
   * One per activity. The navigator, the activity's action creator and its store live as long as the
   * activity; everything else comes from the singleton component.
   */
  private static final class ActivityCImpl extends Item implements LiveMovieFilterActivityInjector {
    private final SingletonCImpl singletonCImpl;

    private final Activity activity;

    private final Provider<ActivityActionCreator> activityActionCreatorProvider;

    private final Provider<ActivityStore> activityStoreProvider;

    private final Provider<AppNavigator> mainViewProvider;

    /**
     * The three cached providers live as long as this component. mainViewProvider reads
     * activityActionCreatorProvider, so the navigator and everything injected from this component
     * share one ActivityActionCreator.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activity = activity;
      final SingletonCImpl c = singletonCImpl;
      // Built once per activity. It takes a fresh notificationDataSource(), while its other
      // arguments are the singletons.
      this.activityActionCreatorProvider = DoubleCheck.provider(new Provider<ActivityActionCreator>() {
        @Override
        public ActivityActionCreator get() {
          return new ActivityActionCreator(c.dispatcherProvider.get(), c.dailyStylingApiProvider.get(), c.accountSessionProvider.get(), c.notificationDataSource(), c.schedulerPairProvider2.get());
        }
      });
      // One ActivityStore per activity over the shared dispatcher and preferences; MainActivity
      // and getActivityStore() callers receive the same instance.
      this.activityStoreProvider = DoubleCheck.provider(new Provider<ActivityStore>() {
        @Override
        public ActivityStore get() {
          return new ActivityStore(c.dispatcherProvider.get(), c.appPreferencesProvider.get());
        }
      });
      // PresenterFactory gets the activity held by this component, so each activity's navigator is
      // bound to that activity. Fragments receive it through getPresenter().
      this.mainViewProvider = DoubleCheck.provider(new Provider<AppNavigator>() {
        @Override
        public AppNavigator get() {
          return new PresenterFactory().createPresenter(ActivityCImpl.this.activity, c.accountSessionProvider.get(), ActivityCImpl.this.activityActionCreatorProvider.get(), c.appPreferencesProvider.get());
        }
      });
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Nine fields are set. Each cached value is read through its provider, so the action creator
     * and store given here are the same ones fragments of this activity get. sessionActions() is
     * the only argument built anew.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityFieldSetters.setAccountRepository(instance, singletonCImpl.accountSessionProvider.get());
      MainActivityFieldSetters.setActivityActionCreator(instance, activityActionCreatorProvider.get());
      MainActivityFieldSetters.setActivityStore(instance, activityStoreProvider.get());
      MainActivityFieldSetters.setAppPref(instance, singletonCImpl.appPreferencesProvider.get());
      MainActivityFieldSetters.setApplicationActionCreator(instance, singletonCImpl.sessionActions());
      MainActivityFieldSetters.setApplicationStore(instance, singletonCImpl.applicationStoreProvider.get());
      MainActivityFieldSetters.setMySchedulers(instance, singletonCImpl.schedulerPairProvider2.get());
      MainActivityFieldSetters.setTracker(instance, singletonCImpl.analyticsTrackerProvider.get());
      MainActivityFieldSetters.setTransitionManager(instance, mainViewProvider.get());
      return instance;
    }

    /**
     * RalteLinActivity declares no injected fields; its screens take what they need from this
     * component through AppComponent.
     */
    @Override
    public void injectActivity(RalteLinActivity activity) {
    }

    /**
     * Each fragment of this activity gets a new builder that keeps a reference back to this
     * component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    /**
     * The first call loads ViewModelCImpl and so fills KEYS. Each call gets a new
     * ViewModelCBuilder tied to the singleton component, which builds one ViewModelCImpl per
     * SavedStateHandle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ViewModelCImpl.KEYS, new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Dispatcher getDispatcher() {
      return singletonCImpl.dispatcherProvider.get();
    }

    /**
     * Uncached: appModule builds a new PerformanceTraces object on each call.
     */
    @Override
    public PerformanceTraces getPerformanceTraces() {
      return PerformanceTraceProvider.providePerformanceTraces(singletonCImpl.appModule);
    }

    @Override
    public ProductFlavorConfig getProductFlavorConfig() {
      return singletonCImpl.productFlavorConfigProvider.get();
    }

    /**
     * A new MasterRepository on each call, each backed by the singleton preferences.
     */
    @Override
    public MasterRepository getMasterRepository() {
      return new MasterRepository(singletonCImpl.appPreferencesProvider.get());
    }

    /**
     * A new ApiRequests on each call, built over a new AccessBeaconApi from the shared HTTP
     * client.
     */
    @Override
    public ApiRequests getApiRequests() {
      return ProvideBeaconTrackerFactory.provideBeaconTracker(singletonCImpl.apiModule, singletonCImpl.accessBeaconApi(), singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public WebViewConfig getWebViewConfig() {
      // The WebViewConfig binding comes from appModule and the flavor config; it is not cached.
      return ApiStubProvider.provideApiStub(singletonCImpl.appModule, singletonCImpl.productFlavorConfigProvider.get());
    }

    @Override
    public CoroutineSchedulers getCoroutineSchedulers() {
      // A fresh DefaultCoroutineSchedulers per call; the API gateway holds its own instance made
      // in case 10.
      return new DefaultCoroutineSchedulers();
    }

    @Override
    public ChatListProvider getChatListProvider() {
      // A new ChatListProvider on each call over the shared preferences.
      return new ChatListProvider(singletonCImpl.appPreferencesProvider.get());
    }

    @Override
    public Application getApp() {
      return singletonCImpl.application();
    }

    @Override
    public Selection2 getSelection() {
      // The Selection2 binding comes from AuthFactory with the flavor config and is rebuilt on
      // each call.
      return AuthFactory.provideAuth(singletonCImpl.apiModule, singletonCImpl.productFlavorConfigProvider.get());
    }

    @Override
    public Context getContext() {
      return singletonCImpl.context();
    }

    @Override
    public BeaconTracker getBeaconTracker() {
      // A new BeaconTracker per call over its own InformationApi. Fragments that call it more than
      // once get separate trackers.
      return AnalyticsTrackerProvider.provideAnalyticsTracker(singletonCImpl.appModule, singletonCImpl.informationApi(), singletonCImpl.accountSessionProvider.get(), singletonCImpl.appPreferencesProvider.get(), singletonCImpl.schedulerPairProvider2.get());
    }

    @Override
    public ActivityStore getActivityStore() {
      return activityStoreProvider.get();
    }

    @Override
    public ResultCallback getResultCallback() {
      // A new ResultCallback from appModule on each call; each IndexedFavoriteProcessor gets its
      // own.
      return ResultCallbackProvider.provideResultCallback(singletonCImpl.appModule);
    }

    @Override
    public BarcodeScanHistoryDao getBarcodeScanHistoryDao() {
      // Each call asks databaseModule for a DAO over the one cached database.
      return singletonCImpl.databaseModule.provideBarcodeScanHistoryDao(singletonCImpl.appDatabaseProvider.get());
    }

    @Override
    public DevstapiClient getApiClient() {
      return singletonCImpl.devstapiClientProvider.get();
    }

    @Override
    public AppPreferences getAppPref() {
      return singletonCImpl.appPreferencesProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
      return singletonCImpl.analyticsTrackerProvider.get();
    }

    @Override
    public SchedulerPair getSchedulerPair() {
      return singletonCImpl.schedulerPairProvider2.get();
    }

    @Override
    public ApiSingles getApiSingles() {
      // A new ApiSingles per call, built over a fresh UrlFetchApi.
      return ProvideProductRepositoryFactory.provideProductRepository(singletonCImpl.apiModule, singletonCImpl.urlFetchApi());
    }

    @Override
    public KeywordRepository getKeywordRepository() {
      // Wraps a keyword-history DAO from the cached database in a new KeywordRepository on each
      // call.
      return new KeywordRepository(singletonCImpl.databaseModule.provideKeywordSearchHistoryDao(singletonCImpl.appDatabaseProvider.get()));
    }

    @Override
    public NotificationDataSource getNotificationDataSource() {
      return singletonCImpl.notificationDataSource();
    }

    @Override
    public AccountSession getAccountRepository() {
      return singletonCImpl.accountSessionProvider.get();
    }

    @Override
    public WebViewNavigator getWebViewNavigator() {
      // The WebViewNavigator binding comes from appModule with the flavor config and account
      // session, and is uncached.
      return ViewModelFactoryProvider.provideViewModelFactory(singletonCImpl.appModule, singletonCImpl.productFlavorConfigProvider.get(), singletonCImpl.accountSessionProvider.get());
    }

    @Override
    public AppNavigator getPresenter() {
      return mainViewProvider.get();
    }

    @Override
    public Renderer getRenderer() {
      return singletonCImpl.rendererProvider.get();
    }

    @Override
    public DailyStylingApi getApiGateway() {
      return singletonCImpl.dailyStylingApiProvider.get();
    }

    @Override
    public RecentItemHistory getRecentItemHistory() {
      return singletonCImpl.recentItemHistoryProvider.get();
    }
  }

  /**
   * Collects the fragment for a FragmentCImpl that is tied to this activity's component.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException if fragment() was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityCImpl);
    }
  }

  /**
   * One per fragment of the Hilt bases. Each inject method fills the fragment's @Inject fields:
   * application-wide objects come from the activity component, and stores, action creators and
   * helpers are created anew for each fragment.
   */
  private static final class FragmentCImpl extends AppEntryPoint {
    /**
     * Every value injected into fragments is read through this activity component, so scoped
     * objects match what MainActivity received.
     */
    private final ActivityCImpl a;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.a = activityCImpl;
    }

    /**
     * Delegates so a fragment's view models come from the same factory setup as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return a.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a factory, not a processor. Each call of the factory with an index builds a new
     * IndexedFavoriteProcessor with a fresh ApiRequests and ResultCallback, so two indexes never
     * share one processor.
     */
    private jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor.FavoriteProcessorFactory favoriteFactory() {
      return index -> new jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor(a.getDispatcher(), a.getApiGateway(), a.getApiRequests(), a.getCoroutineSchedulers(), a.getAccountRepository(), a.getResultCallback(), index);
    }

    /**
     * Each call of the returned factory builds a FilterActionCreator for that view id on the
     * shared dispatcher.
     */
    private jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator.FilterActionCreatorFactory filterFactory() {
      return viewId -> new jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator(viewId, a.getDispatcher());
    }

    /**
     * A new ForYouUseCase per call. The SuperGenre and StyleTopics factories call this inside
     * their lambdas, so every action creator they build gets its own.
     */
    private app.favorite.ForYouUseCase forYouUseCase() {
      return new app.favorite.ForYouUseCase(a.getApiGateway(), a.getAccountRepository(), a.getMasterRepository());
    }

    @Override
    public void injectActionCollectionFragment(ui.actioncollection.ActionCollectionFragment instance) {
      // Each inject method assigns fields directly, with no ordering between them. Any new @Inject
      // field on a fragment needs a matching line, or it stays unset.
      instance.transitionManager = a.getPresenter();
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionActionCreator(a.getDispatcher(), a.getApiGateway(), a.getAccountRepository(), a.getAppPref());
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void inject(actioncollection.ScoreDetailSheetFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void injectBrandGenreSelectSheetFragment(jp.ralvebex.android.dailystyling.ui.brandlist.BrandGenreSelectSheetFragment instance) {
      // A new BrandListActionCreator per injection, unlike the cached activity action creator.
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.brandlist.BrandListActionCreator(a.getDispatcher());
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void injectDialog(app.dialog.changefavorite.ChangeFavoriteDialog instance) {
      // Both the view model and the FavoriteUseCase inside it receive the gateway, which is one
      // shared instance.
      instance.actionCreator = new app.dialog.changefavorite.SecretSaleViewModel(a.getDispatcher(), new app.favorite.FavoriteUseCase(a.getApiGateway(), a.getApiRequests()), a.getAccountRepository(), a.getApiGateway());
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void injectEventPageFragment(app.event.EventPageFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
      instance.analyticsConfig = a.getAccountRepository();
      // Each fragment gets its own WebViewGaBridge wrapping the shared analytics tracker.
      instance.webViewGaJavaScriptInterface = new app.webview.WebViewGaBridge(a.getAnalytics());
      instance.dialogController = a.getMasterRepository();
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.event.flux.EventSessionEffects(a.getApiGateway(), a.getDispatcher());
    }

    @Override
    public void injectOneDayOneChanceFragment(app.onedayonechance.OneDayOneChanceFragment instance) {
      instance.transitionManager = a.getPresenter();
      // Receives the activity-scoped ActivityActionCreator, so actions it forwards go through the
      // same creator MainActivity holds.
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceActions(a.getApiGateway(), a.activityActionCreatorProvider.get(), a.getAccountRepository(), a.getDispatcher());
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void injectSuperGenreFragment(jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreFragment instance) {
      instance.tracker = a.getAnalytics();
      // The fragment and its menu handler share the singleton tracker and the activity's
      // navigator.
      instance.menuHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      instance.beaconTracker = a.getBeaconTracker();
      instance.transition = a.getPresenter();
      instance.accountRepository = a.getAccountRepository();
      instance.favoriteActionCreatorFactory = favoriteFactory();
      // No source of the variable stylings and banners is wired, so both lists start empty.
      instance.actionCreatorFactory = storeId -> new jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreActionCreator(storeId, a.getDispatcher(), a.getApiGateway(), a.getCoroutineSchedulers(), a.getAccountRepository(), a.getAppPref(), a.getPerformanceTraces(), new app.favorite.SecretSaleUseCase(a.getApiGateway(), a.getAccountRepository()), a.getRecentItemHistory(), forYouUseCase(), a.getMasterRepository(), new kotlin.Pair<>(Collections.<app.banner.StylingVariable>emptyList(), Collections.<app.banner.BannerVariable>emptyList()));
    }

    @Override
    public void inject(app.bodygram.BodygramFragment instance) {
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux.BodygramActionCreator(a.getDispatcher(), a.getAppPref(), a.getProductFlavorConfig());
      instance.analyticsSender = a.getAccountRepository();
      instance.tracker = a.getAnalytics();
      instance.imageLoader = a.getMasterRepository();
      instance.transitionManager = a.getPresenter();
      instance.webViewGaJavaScriptInterface = new app.webview.WebViewGaBridge(a.getAnalytics());
    }

    @Override
    public void injectFragment(app.itemfilter.dialog.ItemFilterBottomSheetFragment instance) {
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void inject(jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectFragment instance) {
      // This fragment's fields are set through ItemFilterFieldInjector, with the tracker as the
      // only value.
      app.itemfilter.injection.ItemFilterFieldInjector.inject(instance, a.getAnalytics());
    }

    @Override
    public void inject(jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment instance) {
      instance.masterRepository = a.getMasterRepository();
      instance.tracker = a.getAnalytics();
      instance.transitionManager = a.getPresenter();
      instance.beaconTracker = a.getBeaconTracker();
      // Each view id yields a new ItemSearchActionCreator with its own KeywordRepository and the
      // wrapped application context.
      instance.actionCreatorFactory = viewId -> new jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchActionCreator(a.getDispatcher(), a.getApiGateway(), a.getCoroutineSchedulers(), a.getKeywordRepository(), a.getAnalytics(), a.getContext(), viewId, a.getAppPref());
      instance.filterActionCreatorFactory = filterFactory();
      instance.mySchedulers = a.getSchedulerPair();
      instance.accountRepository = a.getAccountRepository();
      instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      // The store factory takes the view id and an initial state; each call creates a separate
      // ItemSearchStore on the shared dispatcher.
      instance.storeFactory = (viewId, initialState) -> new jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchStore(a.getDispatcher(), initialState, viewId);
    }

    @Override
    public void inject(quickpick.QuickPickBottomSheetFragment instance) {
      instance.navigator = a.getAccountRepository();
      // Shares the activity-scoped ActivityActionCreator with MainActivity and gets a fresh
      // ApiRequests.
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickActionCreator(a.getDispatcher(), a.getApiGateway(), a.getApiRequests(), a.activityActionCreatorProvider.get());
      instance.tracker = a.getAnalytics();
      instance.transitionManager = a.getPresenter();
    }

    @Override
    public void inject(app.orderhistory.MembershipBarcodeReissueDialog instance) {
      instance.tracker = a.getAnalytics();
      instance.actionCreator = new app.account2.PointSyncUseCase(a.getDispatcher(), a.getAccountRepository(), a.activityActionCreatorProvider.get(), a.getApiGateway());
    }

    @Override
    public void inject(app.orderhistory.MemberFragment instance) {
      instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
      instance.masterRepository = a.getMasterRepository();
      // PointSyncUseCase here uses the activity's cached action creator, so member point syncs
      // flow through the same creator as the rest of this activity.
      instance.memberActionCreator = new app.account2.PointSyncUseCase(a.getDispatcher(), a.getAccountRepository(), a.activityActionCreatorProvider.get(), a.getApiGateway());
      instance.beaconTracker = a.getBeaconTracker();
      // A new MemberStore per fragment injection; it is separate from the MemberStore each
      // MemberViewModel creates.
      instance.memberStore = new jp.ralvebex.android.dailystyling.ui.member.flux.MemberStore(a.getDispatcher());
    }

    @Override
    public void inject(app.purchasehistory.PurchaseHistoryFragment instance) {
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryActionCreator(a.getApiGateway(), a.getDispatcher(), a.getAccountRepository());
      instance.transitionManager = a.getPresenter();
      instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      instance.styleHelper = a.getMasterRepository();
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void inject(app.style.recommend.StyleRecommendFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
      instance.accountRepository = a.getAccountRepository();
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.style.recommend.flux.StyleRecommendActionCreator(a.getDispatcher(), a.getApiGateway(), a.getAccountRepository(), a.getMasterRepository());
      instance.favoriteActionCreatorFactory = favoriteFactory();
    }

    @Override
    public void injectSuperGenreItemSearchListFragment(jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemSearchListFragment instance) {
      instance.masterRepository = a.getMasterRepository();
      instance.tracker = a.getAnalytics();
      instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      instance.beaconTracker = a.getBeaconTracker();
      instance.mySchedulers = a.getSchedulerPair();
      instance.accountRepository = a.getAccountRepository();
      instance.transitionManager = a.getPresenter();
      instance.actionCreatorFactory = id -> new jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreSearchStore(id, a.getDispatcher(), a.getApiGateway(), a.getAppPref(), a.getAnalytics());
      instance.filterActionCreatorFactory = filterFactory();
    }

    @Override
    public void injectMembers(jp.ralvebex.android.dailystyling.ui.news.NewsDetailFragment instance) {
      // The dispatcher field receives a NavMenuHandler, as the field types of this fragment allow;
      // only the news repository factory below gets the real Dispatcher.
      instance.dispatcher = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
      instance.actionCreatorFactory = viewId -> new jp.ralvebex.android.dailystyling.ui.news.NewsRepository(viewId, a.getDispatcher(), a.getApiGateway());
    }

    @Override
    public void inject(reviewmovie.ReviewMovieCommentDialogFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void inject(reviewmovie.ReviewMovieFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
      instance.staffBoardTracker = a.getWebViewNavigator();
      instance.accountRepository = a.getAccountRepository();
      instance.masterRepository = a.getMasterRepository();
      // Each view id gets a ReviewMovieActionCreator with a fresh ApiRequests.
      instance.actionCreatorFactory = viewId -> new jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieActionCreator(viewId, a.getApiRequests(), a.getDispatcher());
      instance.favoriteActionCreatorFactory = favoriteFactory();
    }

    @Override
    public void inject(reviewmovie.ReviewMovieParentFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
      instance.accountRepository = a.getAccountRepository();
      instance.appPref = a.getAppPref();
      instance.actionCreatorFactory = viewId -> new jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieParentActionCreator(viewId, a.getDispatcher(), a.getApiGateway());
      instance.favoriteActionCreatorFactory = favoriteFactory();
    }

    @Override
    public void onScoreHistoryChanged(jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryFragment2 instance) {
      // Five values go in through ScoreHistoryFragmentMembersInjector: a new ScoreHistoryLoader, a
      // beacon tracker, a menu handler, the analytics tracker and the navigator.
      app.scorehistory.di.ScoreHistoryFragmentMembersInjector.injectDispatcher(instance, new jp.ralvebex.android.dailystyling.ui.scorehistory.flux.ScoreHistoryLoader(a.getApiGateway(), a.getDispatcher()));
      app.scorehistory.di.ScoreHistoryFragmentMembersInjector.injectViewState(instance, a.getBeaconTracker());
      app.scorehistory.di.ScoreHistoryFragmentMembersInjector.injectHelper(instance, new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter()));
      app.scorehistory.di.ScoreHistoryFragmentMembersInjector.injectAppComponent(instance, a.getAnalytics());
      app.scorehistory.di.ScoreHistoryFragmentMembersInjector.injectTracker(instance, a.getPresenter());
    }

    @Override
    public void inject(ui.specialpage.SpecialPageFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.specialpage.flux.SpecialPageLoader(a.getDispatcher(), a.getApiGateway());
    }

    @Override
    public void inject2(ui.stylingcategories.StylingCategoriesBottomSheetDialogFragment instance) {
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog.StylingCategoriesActions(a.getDispatcher());
      instance.transitionManager = a.getPresenter();
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void inject(app.fragment.StyleFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      instance.tracker = a.getAnalytics();
      instance.accountRepository = a.getAccountRepository();
    }

    @Override
    public void inject(jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsFragment instance) {
      instance.tracker = a.getAnalytics();
      instance.transitionManager = a.getPresenter();
      instance.accountRepository = a.getAccountRepository();
      // Each tab id produces a StyleTopicsActionCreator with its own ForYouUseCase and coroutine
      // schedulers.
      instance.actionCreatorFactory = tabId -> new jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsActionCreator(tabId, a.getDispatcher(), a.getApiGateway(), a.getCoroutineSchedulers(), a.getAccountRepository(), a.getAppPref(), forYouUseCase());
      instance.favoriteActionCreatorFactory = favoriteFactory();
    }

    @Override
    public void injectBrandList(jp.ralvebex.android.dailystyling.ui.brandlist.BrandListFragment instance) {
      instance.transitionManager = a.getPresenter();
      instance.menuItemHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
      instance.brandRepository = a.getAccountRepository();
      instance.favoriteActionCreatorFactory = favoriteFactory();
      instance.tracker = a.getAnalytics();
    }

    @Override
    public void inject(app.staff2.RecommendStaffDialog instance) {
      instance.tracker = a.getAnalytics();
      instance.masterRepository = a.getMasterRepository();
    }

    @Override
    public void inject(style.following.ui.StyleFollowingFragment instance) {
      instance.accountRepository = a.getAccountRepository();
      instance.transitionManager = a.getPresenter();
      // Both action creators of this fragment share the dispatcher, so stores listening for either
      // see the same action stream.
      instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.style.following.flux.style.StyleFollowingActionCreator(a.getDispatcher(), a.getApiGateway(), a.getCoroutineSchedulers(), a.getAccountRepository());
      instance.recommendFollowStaffsActionCreator = new jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsActions(a.getDispatcher(), a.getApiGateway());
      instance.favoriteActionCreatorFactory = favoriteFactory();
      instance.tracker = a.getAnalytics();
    }
  }

  /**
   * Hilt's view-model factory uses this builder once per view model being created.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here; build() then requires that this was called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle fails with NullPointerException.
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException if no SavedStateHandle was supplied.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  /**
   * Builds the view models that the Hilt screens take with a plain viewModels(). Each view model gets
   * new stores on the application's dispatcher; a store keyed by view id reads it from the saved state
   * handle. KEYS tells Hilt's factory which classes this map serves; it builds no view model.
   */
  private static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The set of 21 view-model classes this component serves, each mapped to true. It is filled
     * once when the class loads and is read by Hilt's factory to decide which view models it
     * should build.
     */
    static final Map<Class<?>, Boolean> KEYS = new HashMap<>();

    static {
      // A component with null fields is enough here. getHiltViewModelMap() only creates lambdas
      // and never runs them, so neither null is read while the keys are copied.
      for (Class<?> key : new ViewModelCImpl(null, null).getHiltViewModelMap().keySet()) {
        KEYS.put(key, true);
      }
    }

    /**
     * The singleton component; every store built here takes its dispatcher from it.
     */
    private final SingletonCImpl c;

    /**
     * The saved state of the one view model this instance builds. Its keyed stores and favorites()
     * all read the same handle.
     */
    private final SavedStateHandle h;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.c = singletonCImpl;
      this.h = savedStateHandle;
    }

    /**
     * Always the cached singleton dispatcher, so view-model stores receive the same actions as
     * fragment action creators.
     */
    private Dispatcher d() {
      return c.dispatcherProvider.get();
    }

    private AccountSession account() {
      return c.accountSessionProvider.get();
    }

    /**
     * A new MasterRepository per call over the shared preferences.
     */
    private MasterRepository master() {
      return new MasterRepository(c.appPreferencesProvider.get());
    }

    private ApiSingles apiSingles() {
      return ProvideProductRepositoryFactory.provideProductRepository(c.apiModule, c.urlFetchApi());
    }

    /**
     * A new favourites store per call. A view model that receives it has its own store, backed by
     * the same saved state handle as its other stores.
     */
    private jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt favorites() {
      return new jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt(account(), d(), h);
    }

    /**
     * Builds a fresh map of 21 providers on each call. Each provider creates a new view model with
     * new stores when asked, and nothing is cached in this component.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      // FilterStore and the view model both receive h, so the filter state they restore comes from
      // one handle.
      map.put(jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel(new jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterStore(d(), h), c.application(), master(), h));
      map.put(jp.ralvebex.android.dailystyling.ui.actioncollection.ActionCollectionViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.actioncollection.ActionCollectionViewModel(new jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionStore(d())));
      map.put(jp.ralvebex.android.dailystyling.ui.specialpage.SpecialPageViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.specialpage.SpecialPageViewModel(new jp.ralvebex.android.dailystyling.ui.specialpage.flux.SpecialPageStore(d()), c.application()));
      map.put(jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.QuickPickViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.QuickPickViewModel(new jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickStore(d()), c.application()));
      map.put(jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieViewModel(new jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieStore(d(), h), master()));
      map.put(jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel(new jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieParentStore(d(), h), favorites()));
      // This component has no link to an activity, so MemberViewModel gets its own
      // ActivityActionCreator with its own notification data source. It is separate from the
      // activity-scoped one.
      map.put(jp.ralvebex.android.dailystyling.ui.member.MemberViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.member.MemberViewModel(new jp.ralvebex.android.dailystyling.ui.member.flux.MemberStore(d()), master(), c.application(), new app.account2.PointSyncUseCase(d(), account(), new ActivityActionCreator(d(), c.dailyStylingApiProvider.get(), account(), c.notificationDataSource(), c.schedulerPairProvider2.get()), c.dailyStylingApiProvider.get())));
      map.put(jp.ralvebex.android.dailystyling.ui.dialog.changefavorite.ChangeFavoriteViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.dialog.changefavorite.ChangeFavoriteViewModel(new jp.ralvebex.android.dailystyling.ui.dialog.changefavorite.ChangeFavoriteStore(d()), account()));
      map.put(jp.ralvebex.android.dailystyling.ui.event.EventPageViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.event.EventPageViewModel(new jp.ralvebex.android.dailystyling.ui.event.flux.EventPageStore(d())));
      map.put(jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel(new jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceStore(d())));
      map.put(jp.ralvebex.android.dailystyling.ui.dialog.wearitem.WearItemViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.dialog.wearitem.WearItemViewModel(new jp.ralvebex.android.dailystyling.ui.dialog.wearitem.flux.WearItemStore(master(), d())));
      map.put(jp.ralvebex.android.dailystyling.ui.style.recommend.StyleRecommendViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.style.recommend.StyleRecommendViewModel(new jp.ralvebex.android.dailystyling.ui.style.recommend.flux.StyleRecommendStore(d()), favorites(), apiSingles(), master()));
      map.put(jp.ralvebex.android.dailystyling.ui.purchasehistory.PurchaseHistoryViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.purchasehistory.PurchaseHistoryViewModel(c.application(), master(), new jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryStore(d())));
      map.put(jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.BodygramViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.BodygramViewModel(new jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux.BodygramStore(d())));
      map.put(jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryViewModel(new jp.ralvebex.android.dailystyling.ui.scorehistory.flux.ScoreHistoryStore(d()), account()));
      map.put(jp.ralvebex.android.dailystyling.ui.news.NewsDetailViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.news.NewsDetailViewModel(new jp.ralvebex.android.dailystyling.ui.news.NewsDetailStore(d(), h)));
      map.put(jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsViewModel(new jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsStore(d(), h), favorites(), master(), account(), apiSingles()));
      map.put(jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreViewModel(new jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreStore(d(), h), favorites(), master(), account()));
      map.put(jp.ralvebex.android.dailystyling.ui.brandlist.BrandListViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.brandlist.BrandListViewModel(new jp.ralvebex.android.dailystyling.ui.brandlist.BrandListStore(d()), favorites(), master(), account()));
      // The only view model that gets the analytics tracker and scheduler pair directly; both are
      // the cached singletons.
      map.put(jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemsViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemsViewModel(c.analyticsTrackerProvider.get(), new jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemsStore(d(), h), c.schedulerPairProvider2.get(), c.application()));
      map.put(jp.ralvebex.android.dailystyling.ui.style.following.StyleFollowingViewModel.class, () -> new jp.ralvebex.android.dailystyling.ui.style.following.StyleFollowingViewModel(new jp.ralvebex.android.dailystyling.ui.style.following.flux.style.StyleFollowingStore(d()), new jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsStore(d(), h), favorites()));
      return map;
    }

    /**
     * No view model here uses assisted injection, so the assisted map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }
}
