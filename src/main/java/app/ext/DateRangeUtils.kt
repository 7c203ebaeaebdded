/*
 * Builds DateRange values with infix syntax and checks inclusive bounds.
 */
package app.ext

import java.util.Date

infix fun Date.rangeTo(to: Date) = DateRange(this, to)

operator fun Date.contains(range: DateRange) = range.from <= this && this <= range.to
