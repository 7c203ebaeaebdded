package app.vimeo;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the injector of VimeoFragment from the app component. Every injection creates its own
 * stores, action creators and helpers; application-wide objects come from the app component.
 */
public final class DaggerVimeoComponent {
    private DaggerVimeoComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;


        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Injector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new Injector(appComponent);
        }
    }

    public static final class Injector {
        private final AppComponent a;

        private Injector(AppComponent appComponent) {
            this.a = appComponent;
        }

        public void inject(app.vimeo.VimeoFragment instance) {
            instance.menuHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
        }
    }
}
