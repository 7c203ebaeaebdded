/*
 * Reflective callable: name, parameters, return and type parameters, visibility, modifiers, and
 * invocation.
 */
package app.reflect.types;

import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotatedElement {
    String getName();

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    Object call(Object... args);

    Object callBy(Map args);
}
