/*
 * Fills a TryOnApplyCompleteFragment from an AppComponent. builder().appComponent(...).build()
 * returns a TryOnApplyCompleteMemberInjector whose inject sets only the fragment's analytics
 * tracker. Nothing is cached, so each inject call reads getAnalytics() again.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply;

import dagger.internal.Preconditions;
import app.injection.AppComponent;
import tryonapplyinjection.TryOnApplyCompleteInjector;
import tryonapplyinjection.TryOnApplyCompleteMemberInjector;

public abstract class TryOnApplyComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent module;

        private Builder() {
        }

        public TryOnApplyComponent.Builder appComponent(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if appComponent was never called; appComponent itself
         * already rejects null.
         */
        public TryOnApplyCompleteMemberInjector build() {
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new TryOnApplyComponent.TryOnApplyComponentImpl(module);
        }
    }

    private static final class TryOnApplyComponentImpl implements TryOnApplyCompleteMemberInjector {
        private final AppComponent module;
        private final TryOnApplyComponent.TryOnApplyComponentImpl viewComponentImpl = this;

        private TryOnApplyComponentImpl(AppComponent module) {this.module = module;}

        @Override
        public void inject(TryOnApplyCompleteFragment fragment) {
            injectApplyActivity(fragment);
        }

        private TryOnApplyCompleteFragment injectApplyActivity(TryOnApplyCompleteFragment instance) {
            // A null from getAnalytics() throws NullPointerException before the fragment is
            // touched.
            TryOnApplyCompleteInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            return instance;
        }
    }
}
