/*
 * Supplies one integer configuration option through getIntOption.
 */
package remoteconfig.update;

public interface IntConfigOption {
    int getIntOption();
}
