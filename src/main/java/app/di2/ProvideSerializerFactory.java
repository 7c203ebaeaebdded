package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSerializerFactory implements Factory {
    /**
     * Needs no dependency but the module itself, and returns the Serializer.
     */
    public static app.serialization.Serializer provideSerializer(ApiModule module) {
        return (app.serialization.Serializer) Preconditions.checkNotNullFromProvides(module.provideSerializer());
    }
}
