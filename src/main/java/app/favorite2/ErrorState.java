/*
 * Field-less action whose priority is delegated to Action.DefaultImpls.
 */
package app.favorite2;

import flux.Action;

public final class ErrorState implements Action {
    public ErrorState() {
    }

    @Override
    public Integer getPriority() {
        return Action.DefaultImpls.getPriority(this);
    }
}
