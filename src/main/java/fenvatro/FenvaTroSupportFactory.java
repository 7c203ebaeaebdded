package fenvatro;

/**
 * Creates the FenvaTroSupport that LoginComponent and ItemDetailFragmentComponent then fill through
 * FenvaTroInjector.
 */
public final class FenvaTroSupportFactory {
    private FenvaTroSupportFactory() {
    }

    public static FenvaTroSupport newInstance() {
        return new FenvaTroSupport();
    }
}
