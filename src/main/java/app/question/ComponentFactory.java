/*
 * Component for QuestionPostCompleteFragment: builder() returns a Builder that must receive an
 * AppComponent before build. build wraps that AppComponent in a ComponentImpl, exposed only as
 * ApplicationInjector. Each inject call asks the AppComponent for its analytics tracker and writes
 * it into the fragment through ApplicationBinder.setNavigator.
 */
package app.question;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import dagger.internal.Preconditions;

public abstract class ComponentFactory {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent module;

        private Builder() {}

        /**
         * Uses whatever setModule last stored; if it was never called, module is still null when
         * handed to Preconditions.checkBuilderRequirement.
         */
        public ApplicationInjector build() {
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new ComponentImpl(module);
        }

        /**
         * A null argument fails here, through checkNotNull, rather than later at build. A second
         * call replaces the stored component.
         */
        public Builder appComponent(AppComponent module) {
            this.module = (AppComponent) Preconditions.checkNotNull(module);
            return this;
        }
    }

    private static final class ComponentImpl implements ApplicationInjector {
        private final ComponentImpl componentImpl = this;
        private final AppComponent module;

        private ComponentImpl(AppComponent module) {
            this.module = module;
        }

        /**
         * The tracker is fetched anew on every injection rather than held.
         * checkNotNullFromComponent throws if the AppComponent returns null.
         */
        private QuestionPostCompleteFragment injectFragment(QuestionPostCompleteFragment fragment) {
            ApplicationBinder.setNavigator(fragment, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(module.getAnalytics()));
            return fragment;
        }

        @Override
        public void inject(QuestionPostCompleteFragment fragment) {
            injectFragment(fragment);
        }
    }
}
