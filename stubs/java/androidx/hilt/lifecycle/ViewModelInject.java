/*
 * Stand-in for androidx.hilt.lifecycle.ViewModelInject (androidx.hilt:hilt-lifecycle-viewmodel, no version served by
 * the registry): marks a ViewModel's injectable constructor. This build runs no Hilt annotation processor, so it is a
 * marker only.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
