/*
 * Extends LicenseProvider with a getter for the license URL.
 */
package app.licenses;

public interface LicenseTextProvider extends LicenseProvider {
    String getLicenseUrl();
}
