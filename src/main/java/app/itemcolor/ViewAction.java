/*
 * Abstract base for flux actions; declares no members of its own.
 */
package app.itemcolor;

import flux.Action;

public abstract class ViewAction implements Action {
}
