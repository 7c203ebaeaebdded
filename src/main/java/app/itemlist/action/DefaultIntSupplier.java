/*
 * Stateless singleton Action whose getValue returns whatever Action's default implementation
 * yields, reached through DefaultImpls.
 */
package app.itemlist.action;

import flux.Action;

public final class DefaultIntSupplier implements Action {

    public static final DefaultIntSupplier INSTANCE = new DefaultIntSupplier();

    private DefaultIntSupplier() {
    }

    @Override
    public Integer getValue() {

        return Action.DefaultImpls.getValue(this);

    }
}
