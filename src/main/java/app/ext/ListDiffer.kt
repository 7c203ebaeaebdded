package app.ext

import androidx.recyclerview.widget.DiffUtil

class ListDiffer<T, K>(private val old: List<T>, private val new: List<T>, private val identifier: (T) -> K)
{
    fun calculateDiff(): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(ListDiffCallback())
    }

	
	/**
	 * Inner, so the callback reads the outer lists and identifier.
	 */
	private inner class ListDiffCallback : DiffUtil.Callback() {
		override fun e(): Int = old.size

		override fun d(): Int = new.size

		override fun a(oldItemPosition: Int, newItemPosition: Int) =
			old[oldItemPosition] == new[newItemPosition]

		/**
		 * Items whose identifiers are equal count as the same entry, even when their contents
		 * differ.
		 */
		override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
			val oldId = identifier(old[oldItemPosition])
			val newId = identifier(new[newItemPosition])
			return oldId == newId
		}
	}
}
