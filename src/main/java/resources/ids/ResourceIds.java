/*
 * Exposes a layout resource id as a constant set in a static initializer.
 */
package resources.ids;

public abstract class ResourceIds {
    public static final int barcodeLayoutId;

    static {
        barcodeLayoutId = 2131363093;
    }
}
