/*
 * An empty abstract class that declares no fields or methods.
 */
package app.injection;

public abstract class BaseModule {
}
