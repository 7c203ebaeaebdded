/*
 * Contract for filling a LicenseFragment's dependencies through inject.
 */
package app.di.base;

public interface BaseInjector {
    void inject(LicenseFragment licenseFragment);
}
