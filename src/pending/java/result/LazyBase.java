/*
 * Package-private subclass of LazyCore that adds only a public no-argument constructor.
 */
package result;

class LazyBase extends LazyCore {
    public LazyBase() {}
}
