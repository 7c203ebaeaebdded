package app.bridge;

/**
 * A service that ServiceLocator finds by name; its callers use no member of it.
 */
public interface Service {
}
