/*
 * Computes a DiffUtil result between two lists. Items are matched when identifier returns equal
 * keys, and a matched pair counts as unchanged only when the two items are equal by equals.
 */
package app.ext

import androidx.recyclerview.widget.DiffUtil

class ListDiffer<T, K>(private val old: List<T>, private val new: List<T>, private val identifier: (T) -> K)
{
    /**
     * Runs synchronously on the calling thread, with cost growing with both list sizes.
     */
    fun calculateDiff(): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(ListDiffCallback())
    }

	
	private inner class ListDiffCallback : DiffUtil.Callback() {
		override fun getOldListSize(): Int = old.size

		override fun getNewListSize(): Int = new.size

		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
			old[oldItemPosition] == new[newItemPosition]

		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			val oldId = identifier(old[oldItemPosition])
			val newId = identifier(new[newItemPosition])
			return oldId == newId
		}
	}
}
