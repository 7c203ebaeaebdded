/*
 * Annotated element that exposes a textual label.
 */
package app.reflect.types;

public interface KNamedElement extends KElement, KAnnotatedElement {
    String getLabel();
}
