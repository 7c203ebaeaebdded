/*
 * Builds the injector for LicenseFragment from an AppComponent. builder() returns a builder that
 * must receive a non-null AppComponent before build(), which wraps it in the private
 * implementation. Each inject call reads the presenter and analytics tracker from the AppComponent
 * at that moment and writes them into the fragment through InjectionSetters.
 */
package app.di.base;

import app.injection.AppComponent;
import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import dagger.internal.Preconditions;

public abstract class BaseInjectorComponent {
    public static BaseInjectorComponentBuilder builder() {
        return new BaseInjectorComponentBuilder();
    }

    public static final class BaseInjectorComponentBuilder {
        private AppComponent appComponent;

        private BaseInjectorComponentBuilder() {
        }

        public BaseInjectorComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with a builder-requirement error when appComponent(...) was never called, so no
         * injector can exist without an AppComponent.
         */
        public BaseInjector build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new BaseInjectorComponentImpl(this.appComponent);
        }
    }

    private static final class BaseInjectorComponentImpl implements BaseInjector {
        private final AppComponent appComponent;
        private final BaseInjectorComponentImpl self = this;

        private BaseInjectorComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Both dependencies pass through checkNotNullFromComponent, so a null from the
         * AppComponent fails here instead of leaving a fragment field unset.
         */
        private LicenseFragment injectView(LicenseFragment licenseFragment) {
            InjectionSetters.injectServiceDependencies(licenseFragment, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
            InjectionSetters.injectAppDependencies(licenseFragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
            return licenseFragment;
        }

        @Override
        public void inject(LicenseFragment licenseFragment) {
            injectView(licenseFragment);
        }
    }
}
