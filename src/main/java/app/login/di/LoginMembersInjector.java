/*
 * Contract that fills a LoginFragment's dependencies in place; LoginComponent's builder returns an
 * implementation.
 */
package app.login.di;

public interface LoginMembersInjector {
    void inject(LoginFragment fragment);
}
