/*
 * create returns a new TypedStateStore, typed as Renderer, on each call.
 */
package app.render;

public final class ProviderModule {

    public final Renderer create() {
        return new TypedStateStore();
    }
}
