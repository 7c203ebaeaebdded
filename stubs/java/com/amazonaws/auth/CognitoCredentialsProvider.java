/*
 * Stand-in for com.amazonaws.auth.CognitoCredentialsProvider of the AWS Android SDK. Amazon Cognito is a sign-in
 * service that can't be had here, so no AWS credentials are fetched and nothing is signed: refresh() signs in
 * through the app's identity provider, and the stand-in API Gateway client sends the token it returns as the
 * request's Authorization header.
 */
package com.amazonaws.auth;

import com.amazonaws.regions.Regions;

import java.util.HashMap;
import java.util.Map;

public class CognitoCredentialsProvider {

    private final AWSAbstractCognitoDeveloperIdentityProvider identityProvider;
    private final Map<String, String> logins = new HashMap<>();
    private String token;
    private boolean signedIn;

    public CognitoCredentialsProvider(AWSAbstractCognitoDeveloperIdentityProvider identityProvider, Regions region) {
        this.identityProvider = identityProvider;
    }

    public synchronized Map<String, String> getLogins() {
        return new HashMap<>(logins);
    }

    public synchronized void setLogins(Map<String, String> logins) {
        this.logins.clear();
        this.logins.putAll(logins);
    }

    public synchronized void refresh() {
        token = identityProvider.refresh();
        signedIn = true;
    }

    /** The identity token of the current sign-in; signs in first when there is none yet. */
    public synchronized String getToken() {
        if (!signedIn) {
            refresh();
        }
        return token;
    }

    /** Forgets the logins, the sign-in and the identity, as on sign-out. */
    public synchronized void clear() {
        logins.clear();
        token = null;
        signedIn = false;
        identityProvider.update(null, null);
    }
}
