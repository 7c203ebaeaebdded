/*
 * String provider base whose helper returns a ValueHolder's value, throwing if that value is null.
 */
package summary;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StringHolderBase implements Provider<String> {
    public static String unwrapString(ValueHolder value) {
        return Preconditions.checkNotNullFromProvides(value.getValue());
    }
}
