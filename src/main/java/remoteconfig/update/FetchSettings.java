/*
 * Holds two fetch settings, a fetch timeout and a minimum interval between fetches, which are
 * created only through the nested builder. The builder starts from defaults. Each setter replaces
 * one value after rejecting a negative one with IllegalArgumentException. build copies the current
 * values into a new FetchSettings.
 */
package remoteconfig.update;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FetchSettings {

    private final long fetchTimeout;
    private final long minimumFetchInterval;

    /**
     * Private, so instances come only from build. Both values are copied primitives, so later
     * builder calls never change an object that is already built.
     */
    private FetchSettings(
            FetchSettingsBuilder builder) {

        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    public static class FetchSettingsBuilder {

        private long fetchTimeout;
        private long minimumFetchInterval;

        public FetchSettingsBuilder() {
            // These defaults apply when a setter is never called. The ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS default is not
            // range-checked, unlike the setter values.
            this.fetchTimeout = 60;
            this.minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        }


        /**
         * 接続タイムアウトの設定
         */
        public FetchSettingsBuilder setFetchTimeout(
                long fetchTimeout) {
            // Zero is accepted and only negative values fail. For example, -5 throws, with -5 in
            // the message.
            if (fetchTimeout < 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                                fetchTimeout));
            }

            this.fetchTimeout = fetchTimeout;
            return this;
        }

        /**
         * インターバルの設定
         */
        public FetchSettingsBuilder setMinimumFetchInterval(
                long minimumFetchInterval) {
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchInterval
                                + " is an invalid argument");
            }

            // Returns the builder so that calls can be chained.
            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }

        /**
         * Can be called repeatedly, and each call makes a new object with the values at that
         * moment.
         */
        public FetchSettings build() {
            return new FetchSettings(this);
        }
    }
}
