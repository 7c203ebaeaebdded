/*
 * Stand-in for the AWS API Gateway connector's ApiResponse (aws-android-sdk-apigateway-core, not served by the
 * registry). The app's client interface declares execute(ApiRequest): ApiResponse but nothing calls it: a type only.
 */
package com.amazonaws.mobileconnectors.apigateway;

public class ApiResponse {
}
