package app.di2;

import com.amazonaws.auth.CognitoCredentialsProvider;
import app.di.CombinedConfig;
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient;

public abstract class DevstapiClientFactory implements se.c_2 {
    /**
     * Builds the client from config and Cognito credentials, so the credentials provider is
     * resolved before the client.
     */
    public static DevstapiClient provideDevstapiClient(ApiModule module, CombinedConfig config, CognitoCredentialsProvider cognitoCredentialsProvider) {
        return (DevstapiClient) se.b_2.e(module.provideDevstapiClient(config, cognitoCredentialsProvider));
    }
}
