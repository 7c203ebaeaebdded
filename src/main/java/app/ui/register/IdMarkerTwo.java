/*
 * Action carrying no data; getId falls back to the Action interface's default implementation.
 */
package app.ui.register;

import flux.Action;

public final class IdMarkerTwo implements Action {
  @Override
  public Integer getId() {
    return Action.DefaultImpls.getId(this);
  }
}
