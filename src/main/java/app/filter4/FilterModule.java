/*
 * Immutable holder of one int filter id, fixed at construction.
 */
package app.filter4;

public final class FilterModule {
    private final int filterId;

    public FilterModule(int filterId) {
        this.filterId = filterId;
    }

    public final int getFilterId() {
        return this.filterId;
    }
}
