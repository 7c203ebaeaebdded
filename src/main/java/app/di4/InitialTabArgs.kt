/*
 * Holds a FeedTab to start on together with a page position.
 */
package app.di4

class InitialTabArgs(private val initialTab: FeedTabAdapter.FeedTab, val position: Int)
