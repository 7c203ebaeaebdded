/*
 * Empty abstract base type; subclasses supply every field and behaviour.
 */
package app.itemcolor;

public abstract class BaseEvent {
}
