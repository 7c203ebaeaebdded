/*
 * Layout IDs LicenseListAdapter inflates for its header and item rows.
 */
package app.licenses;

public abstract class LayoutResources {
    public static final int headerLayoutId = 2131558718;
    public static final int itemLayoutId = 2131558719;
}
