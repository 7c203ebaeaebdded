/*
 * Single-method contract for filling a FeedFragment's dependencies; ScreenComponent's builder
 * returns one.
 */
package app.di4;

public interface Injector {
    void inject(FeedFragment feedFragment);
}
