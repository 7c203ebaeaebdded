/*
 * Action carrying no data; getId uses the Action interface's default implementation.
 */
package app.ui.register;

import flux.Action;

public final class IdMarkerThree implements Action {
  @Override
  public Integer getId() {
    return Action.DefaultImpls.getId(this);
  }
}
