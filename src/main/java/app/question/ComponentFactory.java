package app.question;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import se.b_2;

public abstract class ComponentFactory {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent module;

        private Builder() {}

        /**
         * Uses whatever setModule last stored; if it was never called, module is still null when
         * handed to b_2.a.
         */
        public ApplicationInjector build() {
            b_2.a(module, AppComponent.class);
            return new ComponentImpl(module);
        }

        public Builder setModule(AppComponent module) {
            this.module = (AppComponent) b_2.b(module);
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
         * The tracker is read from the module on every injection, so each fragment gets whatever
         * the module returns at that moment.
         */
        private QuestionPostCompleteFragment injectFragment(QuestionPostCompleteFragment fragment) {
            ApplicationBinder.setNavigator(fragment, (AnalyticsTracker) b_2.d(module.analyticsTracker()));
            return fragment;
        }

        @Override
        public void inject(QuestionPostCompleteFragment fragment) {
            injectFragment(fragment);
        }
    }
}
