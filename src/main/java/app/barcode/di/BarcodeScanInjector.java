/*
 * Single-method contract that BarcodeScanComponent's implementation fulfils to populate a
 * BarcodeScanFragment.
 */
package app.barcode.di;

public interface BarcodeScanInjector {
    void inject(BarcodeScanFragment fragment);
}
