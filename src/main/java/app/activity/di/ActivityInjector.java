/*
 * Contract returned by ActivityComponent's builder; inject fills a MainFragment.
 */
package app.activity.di;

public interface ActivityInjector {

  void inject(MainFragment fragment);

}
