package quickpick;

/**
 * One of the injector interfaces that the fragment component (app.di.AppEntryPoint) implements;
 * BaseBottomSheetFragment casts its component to it and injects QuickPickBottomSheetFragment.
 */
public interface QuickPickInjector {
    void inject(QuickPickBottomSheetFragment fragment);
}
