/*
 * A default no-argument click handler that ignores the click.
 */
package app.brandlist.widget

internal val NoOpBrandAction: () -> Unit = {}
