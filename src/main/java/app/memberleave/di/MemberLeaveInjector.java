/*
 * Contract for injecting dependencies into a MemberLeaveFragment.
 */
package app.memberleave.di;

public interface MemberLeaveInjector {
    public void inject(MemberLeaveFragment fragment);
}
