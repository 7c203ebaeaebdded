/*
 * Stand-in for com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider of the AWS Android SDK. Amazon Cognito
 * is a sign-in service that can't be had here, so this is a plain stand-in: it holds the identity id and token that
 * the app's provider sets through update(), and hands out a local guest identity (with no token) while none is
 * set, where Cognito would have created an unauthenticated one.
 */
package com.amazonaws.auth;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;

import java.util.UUID;

public abstract class AWSAbstractCognitoDeveloperIdentityProvider {

    private final Regions region;
    private String identityId;
    private String token;

    public AWSAbstractCognitoDeveloperIdentityProvider(String accountId, String identityPoolId,
            ClientConfiguration clientConfiguration, Regions region) {
        this.region = region;
    }

    /** The name under which the app's developer login is kept in the credentials provider's logins. */
    public abstract String getProviderName();

    /** Signs in again and returns the new identity token. */
    public abstract String refresh();

    public synchronized String getIdentityId() {
        if (identityId == null) {
            identityId = region.getName() + ":" + UUID.randomUUID();
        }
        return identityId;
    }

    /** The identity's sign-in token; empty for a guest, which has none. */
    public synchronized String getToken() {
        return token == null ? "" : token;
    }

    public synchronized void setToken(String token) {
        this.token = token;
    }

    public synchronized void update(String identityId, String token) {
        this.identityId = identityId;
        this.token = token;
    }
}
