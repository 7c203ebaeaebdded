package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSerializerFactory implements Factory {
    /**
     * Needs no dependency but the module itself, and returns eo.b_2.
     */
    public static eo.b_2 provideSerializer(ApiModule module) {
        return (eo.b_2) Preconditions.checkNotNullFromProvides(module.provideSerializer());
    }
}
