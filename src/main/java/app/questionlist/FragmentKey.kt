/*
 * Supplies an integer key taken from the wrapped fragment's hash code.
 */
package app.questionlist

public class FragmentKey(private val fragment: QuestionListFragment) {
    public fun key(): Int = fragment.hashCode()
}
