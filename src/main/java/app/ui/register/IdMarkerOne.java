/*
 * Action carrying no data; getId defers to the Action interface's default implementation.
 */
package app.ui.register;

import flux.Action;

public final class IdMarkerOne implements Action {
  @Override
  public Integer getId() {
    return Action.DefaultImpls.getId(this);
  }
}
