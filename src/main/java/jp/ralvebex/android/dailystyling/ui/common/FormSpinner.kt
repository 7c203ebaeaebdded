/*
 * Provides a spinner backed by a lazily created string adapter, where the first entry can act as a
 * greyed, unselectable hint. The public setters add entries only while the adapter is empty. Each
 * setter also stores the list in entries, so the list can be saved together with the selected
 * position. onSaveInstanceState packs the parent state, the position and the entries into
 * SavedState. onRestoreInstanceState reads them back, refills the adapter and reselects the
 * position.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R

class FormSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {
    /**
     * This flag is read on every drop-down bind and every isEnabled query, so a change affects
     * only rows drawn after it.
     */
    var isFirstItemHint = false

    private val arrayAdapter: ArrayAdapter<String> by lazy {
        object : ArrayAdapter<String>(context, R.layout.view_spinner_item) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View =
                super.getDropDownView(position, convertView, parent).apply {
                    // Rows are recycled through convertView, so both branches set a colour;
                    // otherwise a row reused from position 0 could stay hint-grey.
                    if (isFirstItemHint && position == 0) {
                        (this as? TextView)?.setTextColor(
                            ContextCompat.getColor(context, R.color.cool_grey)
                        )
                    } else {
                        (this as? TextView)?.setTextColor(
                            ContextCompat.getColor(context, R.color.charcoal_grey)
                        )
                    }
                }

            /**
             * Returning false for position 0 in hint mode stops the hint from being picked in the
             * drop-down list.
             */
            override fun isEnabled(position: Int): Boolean {
                return if (isFirstItemHint && position == 0) false else super.isEnabled(position)
            }
        }.apply {
            setDropDownViewResource(R.layout.view_spinner_drop_down_item)
        }
    }
    private var entries = emptyList<String>()

    init {
        // Reading arrayAdapter here creates it, so the lazy delegate is initialised during
        // construction.
        adapter = arrayAdapter
    }

    private fun setEntries(entries: List<String>) {
        arrayAdapter.addAll(entries)
        this.entries = entries
    }

    /**
     * [isFirstItemHint]を設定し、スピナーが空の場合のみ[entries]で選択肢を構築します。
     * [isFirstItemHint]がtrueの場合、1番目の項目を選択不可とし、色をグレーに変更します。
     */
    fun setEntriesAndHint(entries: List<String>, isFirstItemHint: Boolean) {
        this.isFirstItemHint = isFirstItemHint
        // On repeat calls only the hint flag changes; once the adapter holds items, the new list
        // is ignored.
        if (arrayAdapter.isEmpty()) {
            arrayAdapter.addAll(entries)
            this.entries = entries
        }
    }

    override fun onSaveInstanceState(): Parcelable =
        SavedState(super.onSaveInstanceState(), selectedItemPosition, entries)

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.spinnerState)
            // If no position was saved, the entries are not refilled and only the parent state is
            // restored.
            val position = state.selectedItemPosition ?: return
            setEntries(state.entries)
            // The selection is set after the adapter is refilled, because a position only points
            // at an item once the entries exist.
            setSelection(position)
        }
    }

    //-region State保存
    private class SavedState(
        val spinnerState: Parcelable?,
        val selectedItemPosition: Int?,
        val entries: List<String>
    ) : BaseSavedState(spinnerState) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        override fun toString(): String =
            "SavedState(spinnerState=$spinnerState, selectedItemPosition=$selectedItemPosition, entries=$entries)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavedState) return false

            if (spinnerState != other.spinnerState) return false
            if (selectedItemPosition != other.selectedItemPosition) return false
            if (entries != other.entries) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier hash over the same three fields that equals compares.
            var result = spinnerState?.hashCode() ?: 0
            result = 31 * result + (selectedItemPosition?.hashCode() ?: 0)
            result = 31 * result + entries.hashCode()
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(spinnerState, flags)
            // 0: 位置なし、1: 続くintが位置
            if (selectedItemPosition == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(selectedItemPosition)
            }
            parcel.writeStringList(entries)
        }

        override fun describeContents(): Int = 0

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            /**
             * Reads the fields in the order writeToParcel wrote them: parent state, then the 0/1
             * flag and optional position, then the string list.
             */
            override fun createFromParcel(parcel: Parcel): SavedState =
                SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
    //-endregion

    //-region stringリソースID用関数
    /** スピナーが空の場合のみ、[entryResIds]の文字列リソースで選択肢を設定します。 */
    fun setEntryResIdsIfEmpty(entryResIds: List<Int>) {
        if (arrayAdapter.isEmpty()) {
            // Each resource ID is turned into text with the view's context before it is added, so
            // entries holds strings, not IDs.
            entryResIds.map { StringResources.getString(it, context) }.also {
                arrayAdapter.addAll(it)
                entries = it
            }
        }
    }
    //-endregion

    fun setEntriesIfEmpty(entries:List<String>?){
        // A null list leaves the spinner unchanged, and so does any call made after entries were
        // already added.
        if (entries != null && arrayAdapter.isEmpty()) {
            arrayAdapter.addAll(entries)
            this.entries = entries
        }
    }
}
