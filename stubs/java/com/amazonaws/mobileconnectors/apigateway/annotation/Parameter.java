/*
 * Stand-in for the AWS API Gateway connector's @Parameter (aws-android-sdk-apigateway-core, not served by the
 * registry): where an argument goes in the request (location "path", "query" or "header") and under which name.
 * An argument without it is the request body.
 */
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {
    String name();

    String location();
}
