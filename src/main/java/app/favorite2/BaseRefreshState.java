/*
 * Empty abstract Action type that declares nothing of its own.
 */
package app.favorite2;

import flux.Action;

public abstract class BaseRefreshState implements Action {
}
