/*
 * Holds the header data for a store stock screen: annotation texts, the stock update time, the
 * chosen area query, the quick pick flag and an optional error. Every display check below returns
 * false once an error is set, so one failure hides the annotations and both area indicators
 * together. The class is parcelled by hand, and writeToParcel and StockHeaderCreator must handle
 * the fields in the same order.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.os.Parcel
import android.os.Parcelable
import app.ext.DateUtils

data class StockHeaderDpo(
    val annotation: String?,
    val quickPickAnnotation: String?,
    val updateAt: String,
    val areaQuery: SelectedLocation?,
    val isQuickPickAvailable: Boolean,
    val error: Throwable?
) : Parcelable {
    /**
     * エリア表記文字列
     * */
    val dialogMessage: String
        get() = (areaQuery as? SelectedLocation.Area)?.selectedArea?.name ?: ""

    /**
     * 在庫日付フォーマット
     * */
    fun formatUpdateAt(): String {
        // Parses the raw updateAt string, then formats it with a pattern that ends at the hour, so
        // minutes and seconds are not shown.
        return DateUtils.format2(DateUtils.parseDateTime(updateAt), "yyyy.MM.dd HH")
    }

    /**
     * annotation表示可否
     * */
    fun hasAnnotation(): Boolean {
        return annotation != null && isSuccess()
    }

    /**
     * quickPickAnnotationが無い場合、もしくは在庫状況取得エラー時は表示しない
     * */
    fun hasQuickPickAnnotation(): Boolean {
        return quickPickAnnotation != null && isSuccess()
    }

    /**
     * True only for an explicit Area selection with no error; any other SelectedLocation kind, or
     * null, gives false.
     */
    fun isAreaSelectable(): Boolean {
        return areaQuery is SelectedLocation.Area && isSuccess()
    }

    /**
     * This is not the negation of isAreaSelectable: with an error both return false. A null
     * areaQuery counts as unselected.
     */
    fun isAreaUnselected(): Boolean {
        return areaQuery !is SelectedLocation.Area && isSuccess()
    }

    /**
     * エラーが無い場合 true
     * */
    fun isSuccess(): Boolean {
        return error == null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockHeaderDpo> = StockHeaderCreator
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads are positional, so this order must match createFromParcel; the Boolean is sent
     * as an int (1 or 0) and the error through Java serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(annotation)
        dest.writeString(quickPickAnnotation)
        dest.writeString(updateAt)
        dest.writeParcelable(areaQuery, flags)
        dest.writeInt(if (isQuickPickAvailable) 1 else 0)
        dest.writeSerializable(error)
    }

    private object StockHeaderCreator : Parcelable.Creator<StockHeaderDpo> {
        override fun createFromParcel(parcel: Parcel): StockHeaderDpo {
            // The !! on updateAt holds for parcels written by writeToParcel, because updateAt is
            // non-null there.
            return StockHeaderDpo(
                annotation = parcel.readString(),
                quickPickAnnotation = parcel.readString(),
                updateAt = parcel.readString()!!,
                areaQuery = parcel.readParcelable(StockHeaderDpo::class.java.classLoader),
                isQuickPickAvailable = parcel.readInt() != 0,
                error = parcel.readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<StockHeaderDpo?> {
            return arrayOfNulls(size)
        }
    }
}
