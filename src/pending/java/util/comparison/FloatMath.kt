/*
 * Returns the largest or smallest of one required float and any extras by folding Math.max or
 * Math.min, so max(1f, 3f, 2f) gives 3f and a NaN argument gives NaN.
 */
package util.comparison

open class FloatMath : ComparatorUtils() {
    companion object {
        fun max(a: Float, vararg other: Float): Float {
            var max = a

            other.forEach { value ->
                max = Math.max(max, value)
            }

            return max
        }

        fun min(a: Float, vararg other: Float): Float {
            var min = a

            other.forEach { value ->
                min = Math.min(min, value)
            }

            return min
        }
    }
}
