/*
 * Stand-in for com.amazonaws.regions.Regions of the AWS Android SDK (its API Gateway connector and Cognito sign-in are
 * not available here): the region names that the app's configuration hands to the client factory and providers.
 */
package com.amazonaws.regions;

public enum Regions {
    AP_NORTHEAST_1("ap-northeast-1"),
    US_EAST_1("us-east-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
