/*
 * Stand-in for the AWS API Gateway connector's @Service (aws-android-sdk-apigateway-core, not served by the
 * registry): marks a client interface; endpoint is used when the factory is given none.
 */
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    String endpoint() default "";
}
