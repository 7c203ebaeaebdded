/*
 * Pairs two dates and does not check that from precedes to.
 */
package app.ext

import java.util.Date

data class DateRange(val from: Date, val to: Date)
