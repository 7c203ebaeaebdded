/*
 * Singleton SimpleListItem built by passing null to the superclass; use INSTANCE, because the
 * constructor is private.
 */
package app.listitem;

public final class NullValueHolder extends SimpleListItem {

    public static final NullValueHolder INSTANCE = new NullValueHolder();

    private NullValueHolder() {
        super(null);
    }

}
