package app.di2;

public abstract class ProvideSerializerFactory implements se.c_2 {
    /**
     * Needs no dependency but the module itself, and returns eo.b_2.
     */
    public static eo.b_2 provideSerializer(ApiModule module) {
        return (eo.b_2) se.b_2.e(module.provideSerializer());
    }
}
