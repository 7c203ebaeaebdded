/*
 * Static provider that lets the module build a CognitoCredentialsProvider from the Android
 * context, DotStIdentityProvider and combined config; provideDevstapiClient takes the result,
 * which must be non-null or checkNotNullFromProvides throws.
 */
package app.di2;

import android.content.Context;

import com.amazonaws.auth.CognitoCredentialsProvider;
import app.di.CombinedConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CognitoCredentialsFactory implements Factory {
    public static CognitoCredentialsProvider provideCognitoCredentialsProvider(ApiModule module, Context context, DotStIdentityProvider identityProvider, CombinedConfig config) {
        return (CognitoCredentialsProvider) Preconditions.checkNotNullFromProvides(module.provideCognitoCredentialsProvider(context, identityProvider, config));
    }
}
