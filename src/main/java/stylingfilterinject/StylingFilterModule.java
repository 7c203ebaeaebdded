package stylingfilterinject;

/**
 * Carries the filter id (the fragment's hashCode) that the styling filter's action creator and
 * store are built with.
 */
public final class StylingFilterModule {
    private final int filterId;

    public StylingFilterModule(int filterId) {
        this.filterId = filterId;
    }

    public final int filterId() {
        return this.filterId;
    }
}
