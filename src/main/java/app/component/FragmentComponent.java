package app.component;

import app.filter2.FilterViewModel2;
import app.injection.AppComponent;
import dagger.internal.Preconditions;
import flux.Dispatcher;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringStore;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinListFragment;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.RalteLinActionCreator;
import modules.FragmentModule;
import raltelin.RalteLinFieldInjector;

/**
 * Builds the injector of a fragment keyed by a view id (FragmentModule): the action creator and the
 * store it fills share that id, so they handle only the actions of that screen.
 */
public abstract class FragmentComponent {
    public static Builder builder() {
        return new Builder();
    }

    public interface Injector {
        void inject(RalteLinListFragment fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FragmentModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(FragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Injector build() {
            Preconditions.checkBuilderRequirement(module, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }
    }

    private static final class ComponentImpl implements Injector {
        private final FragmentModule module;
        private final AppComponent appComponent;

        private ComponentImpl(FragmentModule module, AppComponent appComponent) {
            this.module = module;
            this.appComponent = appComponent;
        }

        private Dispatcher dispatcher() {
            return Preconditions.checkNotNullFromComponent(appComponent.getDispatcher());
        }

        @Override
        public void inject(RalteLinListFragment fragment) {
            RalteLinFieldInjector.injectTransitionManager(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            RalteLinFieldInjector.injectActionCreator(fragment, new RalteLinActionCreator(module.getTerms(), dispatcher(),
                    Preconditions.checkNotNullFromComponent(appComponent.getApiGateway())));
            RalteLinFieldInjector.injectViewModelFactory(fragment, new FilterViewModel2.Factory(new FilteringStore(dispatcher(), module.getTerms())));
            RalteLinFieldInjector.injectTracker(fragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }
    }
}
