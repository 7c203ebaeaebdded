/*
 * Fills the dependency fields of a given LiveStreamingFragment.
 */
package app.injection2;

public interface Injector {
  void inject(LiveStreamingFragment instance);

}
