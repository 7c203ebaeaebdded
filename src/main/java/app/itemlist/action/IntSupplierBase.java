/*
 * Abstract Action subtype that neither adds nor overrides anything.
 */
package app.itemlist.action;

import flux.Action;

public abstract class IntSupplierBase implements Action {}
