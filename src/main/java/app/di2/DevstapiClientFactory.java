/*
 * Static provider that has the module build a DevstapiClient from the combined config and the
 * Cognito credentials provider; that client is the first input to provideApiGateway, and a null
 * result throws.
 */
package app.di2;

import com.amazonaws.auth.CognitoCredentialsProvider;
import app.di.CombinedConfig;
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DevstapiClientFactory implements Factory {
    public static DevstapiClient provideDevstapiClient(ApiModule module, CombinedConfig config, CognitoCredentialsProvider cognitoCredentialsProvider) {
        return (DevstapiClient) Preconditions.checkNotNullFromProvides(module.provideDevstapiClient(config, cognitoCredentialsProvider));
    }
}
