package app.staff2;

/**
 * One of the injector interfaces that the fragment component (app.di.AppEntryPoint) implements:
 * Hilt_RecommendStaffDialog injects RecommendStaffDialog through it.
 */
public interface StaffInjector {
    void inject(RecommendStaffDialog dialog);
}
