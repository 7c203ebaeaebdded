/*
 * Builds the member-leave injector from an ActivityModule and an AppComponent and uses it to fill
 * a MemberLeaveFragment's fields. The builder requires both inputs. The resulting implementation
 * holds two lazy providers: one yields the module's int, and the other constructs a
 * MemberLeaveStore from the AppComponent dispatcher and that int. Calling inject fetches the
 * presenter, analytics, API gateway, dispatcher and account repository from the AppComponent. It
 * then builds an action creator, a NavMenuHandler and a view model factory and writes them into
 * the fragment through MemberLeaveInjections.
 */
package app.memberleave.di;

import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux.MemberLeaveActionCreator;
import jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux.MemberLeaveStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MemberLeaveComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent apiComponent;

    private Builder() {
    }

    public Builder setApiComponent(AppComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * Both setters must have run before build, or checkBuilderRequirement throws
     * IllegalStateException naming the missing class. The setters themselves reject null at once.
     */
    public MemberLeaveInjector build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(apiComponent, AppComponent.class);
      return new MemberLeaveComponentImpl(activityModule, apiComponent);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  private static final class MemberLeaveComponentImpl implements MemberLeaveInjector {
    private final MemberLeaveComponentImpl self = this;

    private Provider memberIdProvider;

    private Provider storeProvider;

    private final AppComponent apiComponent;

    private final ActivityModule activityModule;

    private MemberLeaveComponentImpl(ActivityModule activityModule, AppComponent apiComponentParam) {
      this.apiComponent = apiComponentParam;
      this.activityModule = activityModule;
      initialize(activityModule, apiComponentParam);
    }

    static AppComponent getApiComponent(MemberLeaveComponentImpl impl) {
      return impl.apiComponent;
    }

    static ActivityModule getSelf(MemberLeaveComponentImpl impl) {
      return impl.activityModule;
    }

    /**
     * Despite its name, this returns memberIdProvider, the memoized int provider, which case 1 of
     * SwitchingProvider reads when building the store.
     */
    static Provider getStoreProvider(MemberLeaveComponentImpl impl) {
      return impl.memberIdProvider;
    }

    /**
     * DoubleCheck wraps each SwitchingProvider so its value is computed on the first get and
     * reused afterwards. One MemberLeaveStore is therefore shared by every fragment injected
     * through the same component, while the action creator, NavMenuHandler and factory are built
     * afresh on each inject.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule, final AppComponent apiComponentParam) {
      this.memberIdProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(self, 0));
      this.storeProvider = DoubleCheck.provider(new SwitchingProvider<MemberLeaveStore>(self, 1));
    }

    private MemberLeaveFragment injectMemberLeaveFragment(
        MemberLeaveFragment instance) {
      // Each checkNotNullFromComponent call throws NullPointerException if the AppComponent
      // returns null, so a null dependency stops injection at that point.
      MemberLeaveInjections.setContext(instance, Preconditions.checkNotNullFromComponent(apiComponent.getPresenter()));
      MemberLeaveInjections.setActionCreator(instance, createActionCreator());
      MemberLeaveInjections.setTracker(instance, Preconditions.checkNotNullFromComponent(apiComponent.getAnalytics()));
      MemberLeaveInjections.setViewModel(instance, createViewModelDependency());
      MemberLeaveInjections.setStoreFactory(instance, createStoreProvider());
      return instance;
    }

    private MemberLeaveActionCreator createActionCreator() {
      return new MemberLeaveActionCreator((Integer) memberIdProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(apiComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(apiComponent.getAccountRepository()));
    }

    private MemberLeaveViewModel.Factory createStoreProvider() {
      return new MemberLeaveViewModel.Factory((MemberLeaveStore) storeProvider.get());
    }

    private NavMenuHandler createViewModelDependency() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(apiComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(apiComponent.getPresenter()));
    }

    @Override
    public void inject(MemberLeaveFragment fragment) {
      injectMemberLeaveFragment(fragment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MemberLeaveComponentImpl impl;

      private final int id;

      SwitchingProvider(MemberLeaveComponentImpl implParam, int id) {
        this.impl = implParam;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id given in initialize selects what is produced: 0 yields the ActivityModule int
        // boxed as Integer, and 1 builds the store. The casts to T hold only because those ids
        // match the type arguments used there.
        switch (id) {
          case 0: return (T) (Integer) getSelf(impl).getActivity();

          case 1: return (T) new MemberLeaveStore(Preconditions.checkNotNullFromComponent(getApiComponent(impl).getDispatcher()), (Integer) getStoreProvider(impl).get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
