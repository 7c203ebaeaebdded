/*
 * Stand-in for the AWS API Gateway connector's @Operation (aws-android-sdk-apigateway-core, not served by the
 * registry): the HTTP method and the path, relative to the endpoint, of one client method.
 */
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Operation {
    String path();

    String method();
}
