/*
 * Describes one filter entry, either single or multiple choice, with its choices, the selected
 * code or codes, processing hooks, display flags and analytics info, and lets it travel in an
 * Android Parcel. Each nested type writes its own fields, FilteringItem.writeToParcel calls them
 * in a fixed order, and each Creator reads the same fields back in that same order. Every list
 * goes into the parcel as a count followed by that many elements. The helper methods pick the
 * selected choices from selectionCode for single choice or selectionCodes for multiple choice, and
 * select items whose label matches a parent label.
 */
package app.filter3

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.filter2.FilterDialogFragment.DialogType
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import java.io.Serializable

/**
 * 絞り込み項目を表すデータクラス
 *
 * @property type ラジオボタン or チェックボックスの選択項目か(default single choice)
 * @property label 絞り込み項目名
 * @property selections 選択項目
 * @property canSelectAll すべて選択のラジオボタンを表示するか
 * @property selectionCode 選択されている項目コード（ラジオボタンの選択項目コード）
 * @property selectionCodes 選択されている項目コード（チェックボックスの選択項目コード）
 * @property processor 項目のための処理
 * @property isVisible 表示されるか
 * @property canClear クリアボタン（ラジオボタンの選択をクリア）を表示するか
 * @property analytics 解析情報
 */
data class FilteringItem(
        val type: DialogType = DialogType.SINGLE_CHOICE,
        val label: String,
        val selections: List<Selection>,
        val canSelectAll: Boolean,
        val selectionCode: String?,
        val selectionCodes: List<String> = emptyList(),
        val processor: Processor = Processor(),
        val isVisible: Boolean = true,
        val canClear: Boolean = true,
        val analytics: Analytics
) : Parcelable {

    /**
     * 項目のための処理
     *
     * @property allSelections 全選択肢
     * @property parents 親項目
     * @property update 選択変更に処理更新
     * @property requireItemForSelected 選択時に必要となる項目
     */
    data class Processor(
            val allSelections: List<Selection> = emptyList(),
            val parents: List<Parent> = emptyList(),
            val update: (List<FilteringItem>, FilteringItem) -> FilteringItem = { _, current -> current },
            val requireItemForSelected: List<Pair<String, (FilteringItem, Context) -> Boolean>> = emptyList()
    ) : Parcelable {

        override fun describeContents() = 0

        // Writes, in order, the allSelections count and each Selection, the parents count and each
        // Parent, the update function as one Serializable, then the requireItemForSelected count
        // and each pair; ProcessorCreator consumes exactly this sequence, so any change here must
        // be mirrored there.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(allSelections.size)
            allSelections.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeInt(parents.size)
            parents.forEach {
                it.writeToParcel(dest, flags)
            }
            // The update function has no count before it; it is read back as a single object with
            // readSerializable and cast to the function type.
            dest.writeSerializable(update as Serializable)
            dest.writeInt(requireItemForSelected.size)
            requireItemForSelected.forEach {
                // Each Pair goes in whole, so its code string and its check function travel
                // together as one serialized object.
                dest.writeSerializable(it)
            }
        }

        // Each list is rebuilt by reading its count and then that many records; for example, if 2
        // was written before allSelections, two Selection records are consumed before the parents
        // count is read.
        class ProcessorCreator : Parcelable.Creator<Processor> {
            override fun createFromParcel(parcel: Parcel): Processor {
                val iterator1 = parcel.readInt()
                val allSelections = arrayListOf<Selection>().apply {
                    repeat(iterator1) {
                        add(Selection.CREATOR.createFromParcel(parcel))
                    }
                }

                val iterator2 = parcel.readInt()
                val parents = arrayListOf<Parent>().apply {
                    repeat(iterator2) {
                        add(Parent.CREATOR.createFromParcel(parcel))
                    }
                }

                // The cast is unchecked because generic function types are erased at runtime, so
                // only the raw function shape can be checked.
                @Suppress("UNCHECKED_CAST")
                val update = parcel.readSerializable() as ((List<FilteringItem>, FilteringItem) -> FilteringItem)

                val iterator3 = parcel.readInt()
                val requireItemForSelected = arrayListOf<Pair<String, (FilteringItem, Context) -> Boolean>>().apply {
                    repeat(iterator3) {
                        @Suppress("UNCHECKED_CAST")
                        add(parcel.readSerializable() as Pair<String, (FilteringItem, Context) -> Boolean>)
                    }
                }

                // Arguments are positional and follow the constructor's parameter order.
                return Processor(allSelections, parents, update, requireItemForSelected)
            }

            override fun newArray(size: Int): Array<Processor?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
             * mechanism looks for a nested class's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Processor> = ProcessorCreator()
        }
    }

    /**
     * 親フィルター
     *
     * @property parentLabel label
     * @property parentCode code
     */
    data class Parent(
            val parentLabel: String,
            val parentCode: String?
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * parentCode may be null; writeString accepts null and readString gives it back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(parentLabel)
            dest.writeString(parentCode)
        }

        class ParentCreator : Parcelable.Creator<Parent> {
            /**
             * parentLabel is asserted non-null with !! because the property is non-nullable, while
             * parentCode stays nullable.
             */
            override fun createFromParcel(parcel: Parcel) = Parent(
                    parcel.readString()!!,
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<Parent?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parent> = ParentCreator()
        }
    }

    /**
     * 選択肢
     *
     * @property code コード
     * @property name 名前
     * @property value 値
     */
    data class Selection(
            val code: String,
            val name: String,
            val value: String? = null
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Only value may be null here; code and name are read back with !! in SelectionCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(name)
            dest.writeString(value)
        }

        class SelectionCreator : Parcelable.Creator<Selection> {
            override fun createFromParcel(parcel: Parcel): Selection {
                return Selection(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Selection?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Selection> = SelectionCreator()
        }
    }

    /**
     * 解析
     *
     * @property screen 画面種別
     * @property gaLabel GA送信用ラベル
     */
    data class Analytics(
            val screen: AppScreen,
            val gaLabel: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The screen enum is stored by its constant name and rebuilt with valueOf, so a name
            // missing from AppScreen on reading throws IllegalArgumentException.
            dest.writeString(screen.name)
            dest.writeString(gaLabel)
        }

        class AnalyticsCreator : Parcelable.Creator<Analytics> {
            override fun createFromParcel(parcel: Parcel): Analytics {
                return Analytics(
                        AppScreen.valueOf(parcel.readString()!!),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Analytics?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Analytics> = AnalyticsCreator()
        }
    }

    /**
     * 親のラベルでフィルタリングする
     *
     * @param items アイテム
     * @return 親のラベルでフィルタリングした結果
     */
    fun filterByParentLabel(items: List<FilteringItem>): List<FilteringItem> {
        // Keeps the given items whose label equals any parentLabel of this item's processor, in
        // their original order; for example, parents labelled Size with items Size and Color
        // returns only the Size item, and empty parents return an empty list.
        return items.filter { item ->
            processor.parents.any { parent ->
                parent.parentLabel == item.label
            }
        }
    }

    /**
     * CODEで選択されているアイテムを抽出する
     *
     * @return CODEで選択されているアイテム
     */
    fun findSelectionByCode(): Selection? {
        // Single choice lookup: the first selection whose code equals selectionCode; with a null
        // selectionCode nothing matches, because every code is non-null, so the result is null.
        return selections.find { it.code == selectionCode }
    }

    /**
     * 選択状態のSelectionを抽出する
     *
     * @return 選択状態のSelection
     */
    fun getSelectedSelections(): List<Selection> {
        // Multiple choice lookup: the result follows the order of selections, not of
        // selectionCodes, and codes with no matching selection are dropped; for example,
        // selections A, B, C with codes C and A give A then C.
        return selections.filter { selection ->
            selectionCodes.any { selection.code == it }
        }
    }

    override fun describeContents() = 0

    /**
     * Writes type name, label, selection count and selections, canSelectAll, selectionCode,
     * selectionCodes, processor, isVisible, canClear, then analytics; CREATOR reads in this exact
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type.name)
        dest.writeString(this.label)
        dest.writeInt(selections.size)
        selections.forEach {
            it.writeToParcel(dest, flags)
        }
        // Booleans are stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (this.canSelectAll) 1 else 0)
        dest.writeString(this.selectionCode)
        // writeStringList pairs with createStringArrayList on reading.
        dest.writeStringList(this.selectionCodes)
        this.processor.writeToParcel(dest, flags)
        dest.writeInt(if (this.isVisible) 1 else 0)
        dest.writeInt(if (this.canClear) 1 else 0)
        this.analytics.writeToParcel(dest, flags)
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that the Parcelable
     * mechanism looks up, with no separate JvmField.
     */
    companion object CREATOR : Parcelable.Creator<FilteringItem> {
        override fun createFromParcel(parcel: Parcel): FilteringItem {
            // type is restored from its stored name via DialogType.valueOf.
            val type = DialogType.valueOf(parcel.readString()!!)
            val label = parcel.readString()!!
            val iterator = parcel.readInt()
            val selections = arrayListOf<Selection>().apply {
                repeat(iterator) {
                    add(Selection.CREATOR.createFromParcel(parcel))
                }
            }
            val canSelectAll = parcel.readInt() != 0
            val selectionCode = parcel.readString()
            // The list was written from a non-null property, so !! expects a list here rather than
            // null.
            val selectionCodes = parcel.createStringArrayList()!!
            // The Processor block sits between selectionCodes and isVisible, matching its position
            // in writeToParcel.
            val processor = Processor.CREATOR.createFromParcel(parcel)
            val isVisible = parcel.readInt() != 0
            val canClear = parcel.readInt() != 0
            val analytics = Analytics.CREATOR.createFromParcel(parcel)

            return FilteringItem(
                    type, label, selections, canSelectAll, selectionCode,
                    selectionCodes, processor, isVisible, canClear, analytics
            )
        }

        override fun newArray(size: Int): Array<FilteringItem?> = arrayOfNulls(size)
    }
}
