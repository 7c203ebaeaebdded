/*
 * Abstract Action base that declares no members of its own.
 */
package app.dialog.changefavorite;

import flux.Action;

public abstract class BaseIntegerProvider implements Action {
}
