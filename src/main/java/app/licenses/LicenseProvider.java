/*
 * Contract a license source meets; LicenseListAdapter wraps each one in a LibraryItem.
 */
package app.licenses;

import java.io.File;

public interface LicenseProvider {
    License getLicense();

    String getLicenseText();

    boolean hasLicenseText();

    boolean isBundled();

    String getName();

    void load(File file);
}
