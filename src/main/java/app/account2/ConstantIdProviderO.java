/*
 * Singleton Action: the private constructor leaves INSTANCE as the only object, and getValue
 * defers to Action's default implementation with this instance.
 */
package app.account2;

import flux.Action;

public final class ConstantIdProviderO implements Action {
    public static final ConstantIdProviderO INSTANCE = new ConstantIdProviderO();

    private ConstantIdProviderO() {
    }

    @Override
    public Integer getValue() {
        return Action.DefaultImpls.getValue(this);
    }
}
