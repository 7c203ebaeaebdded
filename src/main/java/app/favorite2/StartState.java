/*
 * Immutable action carrying one boolean, isFirst, with equality and hashing based on that value
 * alone. getPriority defers to Action.DefaultImpls.
 */
package app.favorite2;

import flux.Action;

public final class StartState implements Action {

    private final boolean isFirst;

    public StartState(boolean isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public Integer getPriority() {
        return Action.DefaultImpls.getPriority(this);
    }


    public final boolean isFirst() {
        return this.isFirst;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartState)) {
            return false;
        }
        final StartState other = (StartState) o;
        return this.isFirst == other.isFirst;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so states that are equal always
        // hash alike.
        return Boolean.hashCode(this.isFirst);
    }

    @Override
    public String toString() {
        return "Start(isFirst=" + this.isFirst + ")";
    }
}
