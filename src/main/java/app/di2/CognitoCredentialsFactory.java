package app.di2;

import android.content.Context;

import com.amazonaws.auth.CognitoCredentialsProvider;
import app.di.CombinedConfig;

public abstract class CognitoCredentialsFactory implements se.c_2 {
    /**
     * The credentials provider needs an Android Context, the identity provider and the combined
     * config, all passed unchanged.
     */
    public static CognitoCredentialsProvider provideCognitoCredentialsProvider(ApiModule module, Context context, DotStIdentityProvider identityProvider, CombinedConfig config) {
        return (CognitoCredentialsProvider) se.b_2.e(module.provideCognitoCredentialsProvider(context, identityProvider, config));
    }
}
