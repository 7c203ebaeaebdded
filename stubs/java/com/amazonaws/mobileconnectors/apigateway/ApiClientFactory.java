/*
 * Stand-in for the AWS API Gateway connector's ApiClientFactory (aws-android-sdk-apigateway-core, not served by the
 * registry). build() returns a java.lang.reflect.Proxy of the client interface that sends each @Operation method as
 * plain HTTP + JSON (HttpURLConnection, Gson) to endpoint + path: {name} path parameters substituted, query parameters
 * and headers from @Parameter, the one argument without @Parameter as the JSON body, and the credentials provider's
 * sign-in token as the Authorization header (the Cognito stand-in has no AWS credentials, so nothing is signed).
 * A 2xx reply is read into the method's return type with Gson; any other reply throws AmazonServiceException with
 * the reply's status code and body, a reply that doesn't parse throws it with the JsonParseException as its cause,
 * and a failed connection throws it with status code 0.
 */
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiClientFactory {

    private String endpoint;
    private ClientConfiguration clientConfiguration = new ClientConfiguration();
    private CognitoCredentialsProvider credentialsProvider;
    private String apiKey;

    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /** The region that request signing would use; nothing is signed here, so it has no effect. */
    public ApiClientFactory region(String region) {
        return this;
    }

    /** The API key, sent as the x-api-key header of every request. */
    public ApiClientFactory apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public ApiClientFactory clientConfiguration(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
        return this;
    }

    public ApiClientFactory credentialsProvider(CognitoCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
        return this;
    }

    public <T> T build(Class<T> apiClass) {
        String url = endpoint;
        if (url == null) {
            Service service = apiClass.getAnnotation(Service.class);
            url = service == null ? "" : service.endpoint();
        }
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        Client client = new Client(url, clientConfiguration.getConnectionTimeout(), credentialsProvider, apiKey);
        return apiClass.cast(Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[] {apiClass}, client));
    }

    private static final class Client implements InvocationHandler {

        private static final Gson GSON = new Gson();

        private final String endpoint;
        private final int timeout;
        private final CognitoCredentialsProvider credentialsProvider;

        private final String apiKey;

        Client(String endpoint, int timeout, CognitoCredentialsProvider credentialsProvider, String apiKey) {
            this.apiKey = apiKey;
            this.endpoint = endpoint;
            this.timeout = timeout;
            this.credentialsProvider = credentialsProvider;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Operation operation = method.getAnnotation(Operation.class);
            if (operation == null) {
                throw new UnsupportedOperationException(method.getName() + " has no @Operation");
            }
            String path = operation.path();
            StringBuilder query = new StringBuilder();
            Map<String, String> headers = new LinkedHashMap<>();
            Object body = null;
            boolean hasBody = false;
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                Parameter parameter = null;
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Parameter) {
                        parameter = (Parameter) annotation;
                    }
                }
                if (parameter == null) {
                    body = args[i];
                    hasBody = true;
                    continue;
                }
                if (args[i] == null) {
                    continue;
                }
                String value = String.valueOf(args[i]);
                switch (parameter.location()) {
                    case "path":
                        path = path.replace("{" + parameter.name() + "}", encode(value).replace("+", "%20"));
                        break;
                    case "query":
                        query.append(query.length() == 0 ? '?' : '&')
                                .append(encode(parameter.name())).append('=').append(encode(value));
                        break;
                    case "header":
                        headers.put(parameter.name(), value);
                        break;
                }
            }
            if (apiKey != null) {
                headers.put("x-api-key", apiKey);
            }
            // The AWS SDK's ApiClientFactory signs each request with Signature Version 4 from the
            // provider's AWS credentials. Here, getToken() may first sign in through the app's
            // identity provider, and a null or empty token sends no Authorization header at all.
            if (credentialsProvider != null) {
                String token = credentialsProvider.getToken();
                if (token != null && !token.isEmpty()) {
                    headers.put("Authorization", token);
                }
            }
            int[] status = new int[1];
            String reply = send(operation.method(), endpoint + path + query, headers, hasBody ? GSON.toJson(body) : null,
                    status);
            if (method.getReturnType() == void.class || reply.trim().isEmpty()) {
                return null;
            }
            try {
                return GSON.fromJson(reply, method.getGenericReturnType());
            } catch (JsonParseException e) {
                AmazonServiceException exception = new AmazonServiceException("Unreadable reply to " + path, e);
                exception.setStatusCode(status[0]);
                exception.setErrorMessage(reply);
                throw exception;
            }
        }

        /**
         * Sends the request and returns the body of a 2xx reply, its status in status[0]; throws
         * AmazonServiceException otherwise.
         */
        private String send(String httpMethod, String url, Map<String, String> headers, String json, int[] status) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setRequestMethod(httpMethod);
                connection.setRequestProperty("Accept", "application/json");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (json != null) {
                    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                }
                status[0] = connection.getResponseCode();
                boolean ok = status[0] >= 200 && status[0] < 300;
                String reply = read(ok ? connection.getInputStream() : connection.getErrorStream());
                String message = connection.getResponseMessage();
                connection.disconnect();
                if (ok) {
                    return reply;
                }
                AmazonServiceException exception = new AmazonServiceException(
                        httpMethod + " " + url + " answered " + status[0] + " " + message);
                exception.setStatusCode(status[0]);
                exception.setErrorMessage(reply);
                throw exception;
            } catch (IOException e) {
                AmazonServiceException exception = new AmazonServiceException(httpMethod + " " + url + " failed: " + e, e);
                exception.setStatusCode(status[0]);
                throw exception;
            }
        }

        private static String read(InputStream in) throws IOException {
            if (in == null) {
                return "";
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        }

        private static String encode(String value) {
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
