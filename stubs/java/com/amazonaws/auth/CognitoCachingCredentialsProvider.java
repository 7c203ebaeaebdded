/*
 * Stand-in for com.amazonaws.auth.CognitoCachingCredentialsProvider of the AWS Android SDK: the provider that the
 * app builds; a plain stand-in for the Cognito sign-in service (see CognitoCredentialsProvider) that also keeps the
 * identity id in SharedPreferences, so that the next start signs in again under the same identity.
 */
package com.amazonaws.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider extends CognitoCredentialsProvider {

    private static final String IDENTITY_ID = "identityId";

    private final AWSAbstractCognitoDeveloperIdentityProvider identityProvider;
    private final SharedPreferences cache;

    public CognitoCachingCredentialsProvider(Context context, AWSAbstractCognitoDeveloperIdentityProvider identityProvider,
            Regions region, ClientConfiguration clientConfiguration) {
        super(identityProvider, region);
        this.identityProvider = identityProvider;
        cache = context.getSharedPreferences("aws_cognito_identity_cache", Context.MODE_PRIVATE);
        String identityId = cache.getString(IDENTITY_ID, null);
        if (identityId != null) {
            identityProvider.update(identityId, null);
        }
    }

    @Override
    public synchronized void refresh() {
        super.refresh();
        cache.edit().putString(IDENTITY_ID, identityProvider.getIdentityId()).apply();
    }

    @Override
    public synchronized void clear() {
        super.clear();
        cache.edit().remove(IDENTITY_ID).apply();
    }
}
