package app.converter

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Room converter for the history tables' updated_at column: a LocalDateTime stored as epoch
 * milliseconds (read as UTC, so a value reads back unchanged).
 */
class DateConverter {

    @TypeConverter
    fun toTimestamp(date: LocalDateTime?): Long? = date?.toInstant(ZoneOffset.UTC)?.toEpochMilli()

    @TypeConverter
    fun fromTimestamp(value: Long?): LocalDateTime? =
        value?.let { LocalDateTime.ofEpochSecond(Math.floorDiv(it, 1000L), (Math.floorMod(it, 1000L) * 1_000_000).toInt(), ZoneOffset.UTC) }
}
