/*
 * Single injection entry point, implemented by SplashComponent's private implementation.
 */
package app.splash;

public interface SplashInjector {
    void inject(SplashFragment instance);
}
