package style.following.ui;

/**
 * The injector interface that the fragment component implements for StyleFollowingFragment;
 * LayoutFragment casts its component to it on attach.
 */
public interface StyleFollowingInjector {
    void inject(StyleFollowingFragment fragment);
}
