package app.style.recommend;

/**
 * One of the injector interfaces that the fragment component (app.di.AppEntryPoint) implements;
 * BaseFragment casts its component to it and injects StyleRecommendFragment.
 */
public interface RecommendInjector {
    void inject(StyleRecommendFragment fragment);
}
