package jalmera;

/**
 * Implemented by the component; fills a JalmeRaFragment's fields in one call.
 */
public interface JalmeRaInjector {
    void inject(JalmeRaFragment jalmeRaFragment);
}
