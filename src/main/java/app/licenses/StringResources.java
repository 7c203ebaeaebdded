/*
 * Two string resource ID constants, named for a missing-license title and body.
 */
package app.licenses;

public abstract class StringResources {
    public static final int noLicenseBodyResId = 2131952424;
    public static final int noLicenseTitleResId = 2131952423;
}
