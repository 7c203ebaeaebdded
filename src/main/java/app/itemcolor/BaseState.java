/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.itemcolor;

public abstract class BaseState {
}
