/*
 * Builds comparators that order values by a list of key selectors, comparing each key with nulls
 * placed first.
 */
package util.comparison

import java.util.Comparator

open class ComparatorUtils {
    companion object {
        fun comparingBy(vararg selectors: (Any?) -> Comparable<Any?>?): Comparator<Any?> {
            // An empty selector list throws IllegalArgumentException.
            require(selectors.isNotEmpty())

            return Comparator { o, o2 -> compareBySelectors(o, o2, selectors) }
        }

        // Nulls sort before non-null values
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
            // Same reference, including two nulls, counts as equal before the null checks.
            if (a === b) return 0

            if (a == null) return -1
            if (b == null) return 1

            return a.compareTo(b)
        }

        // The first selector whose values differ decides the order
        private fun compareBySelectors(
            o: Any?,
            o2: Any?,
            functions: Array<out (Any?) -> Comparable<Any?>?>
        ): Int {
            // Example: with selectors for age then name, ages 30 and 30 tie, so names decide; if
            // every key ties the result is 0.
            functions.forEach { selector ->
                compareNullable(selector(o), selector(o2)).let { value ->
                    if (value != 0) return value
                }
            }

            return 0
        }

        fun naturalOrder(): Comparator<Comparable<Any?>> {
            return NaturalOrder
        }
    }
}
