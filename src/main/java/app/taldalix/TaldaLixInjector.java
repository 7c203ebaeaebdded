package app.taldalix;

/**
 * The component in this package's HiltFragment is cast to this type before injection.
 */
public interface TaldaLixInjector {
    void injectTaldaLixFragment(TaldaLixFragment taldaLixFragment);
}
