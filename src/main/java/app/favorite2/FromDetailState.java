/*
 * Immutable action holding one boolean, fromDetail, with value-based equality, hashing and a
 * readable toString. Its priority comes from Action's default implementation.
 */
package app.favorite2;

import flux.Action;

public final class FromDetailState implements Action {

    private final boolean fromDetail;

    public FromDetailState(boolean fromDetail) {
        this.fromDetail = fromDetail;
    }

    @Override
    public Integer getPriority() {
        return Action.DefaultImpls.getPriority(this);
    }


    public final boolean isFromDetail() {
        return this.fromDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false; two instances are equal exactly
        // when their flags match.
        if (!(o instanceof FromDetailState)) {
            return false;
        }
        final FromDetailState other = (FromDetailState) o;
        return this.fromDetail == other.fromDetail;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.fromDetail);
    }

    @Override
    public String toString() {
        return "FromDetail(fromDetail=" + this.fromDetail + ")";
    }
}
