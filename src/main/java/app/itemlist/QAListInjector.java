/*
 * Implemented by the object QAListComponent's builder returns; one call fills a QAListFragment's
 * injected fields.
 */
package app.itemlist;

public interface QAListInjector {
    void inject(QAListFragment qAListFragment);
}
