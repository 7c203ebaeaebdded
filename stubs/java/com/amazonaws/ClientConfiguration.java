/*
 * Stand-in for com.amazonaws.ClientConfiguration of the AWS Android SDK (its API Gateway connector is not served by
 * the registry): the timeout, in milliseconds, that the stand-in ApiClientFactory proxy uses to connect and to read.
 */
package com.amazonaws;

public class ClientConfiguration {

    private int connectionTimeout = 15 * 1000;

    public ClientConfiguration withConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }
}
