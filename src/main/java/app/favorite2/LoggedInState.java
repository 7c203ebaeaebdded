/*
 * Immutable action wrapping one boolean, isLoggedIn, compared by value and printed as
 * LoggedIn(isLoggedIn=...). Its priority is delegated to Action.DefaultImpls.
 */
package app.favorite2;

import flux.Action;

public final class LoggedInState implements Action {

    private final boolean isLoggedIn;

    public LoggedInState(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public Integer getPriority() {
        return Action.DefaultImpls.getPriority(this);
    }


    public final boolean isLoggedIn() {
        return this.isLoggedIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the flag is compared, so any two LoggedInState(true) instances are equal and share
        // a hashCode.
        if (!(o instanceof LoggedInState)) {
            return false;
        }
        final LoggedInState other = (LoggedInState) o;
        return this.isLoggedIn == other.isLoggedIn;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isLoggedIn);
    }

    @Override
    public String toString() {
        return "LoggedIn(isLoggedIn=" + this.isLoggedIn + ")";
    }
}
