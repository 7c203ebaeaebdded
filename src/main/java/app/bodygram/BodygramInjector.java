/*
 * Component contract BodygramHiltFragment.inject casts to when filling BodygramFragment.
 */
package app.bodygram;

public interface BodygramInjector {
    void inject(BodygramFragment bodygramFragment);
}
