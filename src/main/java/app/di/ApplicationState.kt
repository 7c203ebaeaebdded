/*
 * Holds the last session failure; null, the default, means none recorded.
 */
package app.di

data class ApplicationState(val unauthorizedException: Throwable? = null)
