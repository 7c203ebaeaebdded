/*
 * Declares the one call that fills a QaDetailFragment's injected fields.
 */
package qadetail;

public interface QaDetailInjector {
    void inject(QaDetailFragment qaDetailFragment);
}
