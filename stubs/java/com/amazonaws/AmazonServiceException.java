/*
 * Stand-in for com.amazonaws.AmazonServiceException of the AWS Android SDK (aws-android-sdk-core), whose API Gateway
 * connector is not served by the registry. Thrown by the stand-in ApiClientFactory proxy: statusCode is the HTTP
 * status of the reply (0 when no reply came, e.g. a network failure), errorMessage the reply body.
 */
package com.amazonaws;

public class AmazonServiceException extends RuntimeException {

    private int statusCode;
    private String errorMessage;
    private String errorCode;

    public AmazonServiceException(String message) {
        super(message);
    }

    public AmazonServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /** The body of the error reply, as the service sent it. */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
