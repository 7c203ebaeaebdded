/*
 * Collects an AppComponent and an ImageZoomModule in a Builder, then returns an Injector holding
 * both. Both builder setters reject null at once, and build fails if either was never set. The
 * Injector fills an ImageZoomFragment's fields from the app component and from the module's view
 * id.
 */
package imagezoom;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the injector of ImageZoomFragment from the app component and the ImageZoomModule. Every injection creates its own
 * stores, action creators and helpers; application-wide objects come from the app component.
 */
public final class ComponentBuilder {
    private ComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private imagezoom.ImageZoomModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder imageZoomModule(imagezoom.ImageZoomModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Injector build() {
            // Dagger's check throws IllegalStateException naming the missing class when a setter
            // was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, imagezoom.ImageZoomModule.class);
            return new Injector(appComponent, module);
        }
    }

    public static final class Injector {
        private final AppComponent a;
        private final imagezoom.ImageZoomModule m;

        private Injector(AppComponent appComponent, imagezoom.ImageZoomModule module) {
            this.a = appComponent;
            this.m = module;
        }

        public void inject(imagezoom.ImageZoomFragment instance) {
            instance.injector = a.getPresenter();
            instance.mySchedulers = a.getSchedulerPair();
            instance.tracker = a.getAnalytics();
            // Built from the app component's analytics and presenter, the same sources as the
            // tracker and injector fields above.
            instance.menuHandler = new app.recycler.NavMenuHandler(a.getAnalytics(), a.getPresenter());
            // Built with the app dispatcher and the view id that the module holds.
            instance.actionCreator = new jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomPageDispatcher(a.getDispatcher(), m.getViewId());
        }
    }
}
