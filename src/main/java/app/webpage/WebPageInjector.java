package app.webpage;

/**
 * One of the injector interfaces that the fragment component (app.di.AppEntryPoint) implements.
 * No screen in the tree injects through it, so it declares no members.
 */
public interface WebPageInjector {
}
