/*
 * Reads one configuration value as an int, long, double, string or boolean.
 */
package remoteconfig.update;

public interface ConfigValue {

    int getIntValue();

    long getLongValue();

    double getDoubleValue();

    String getStringValue();

    boolean getBooleanValue();
}
