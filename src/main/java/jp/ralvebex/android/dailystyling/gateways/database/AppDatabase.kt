package jp.ralvebex.android.dailystyling.gateways.database

import app.history.dao.BarcodeScanHistoryDao
import app.history.dao.KeywordSearchHistoryDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    /**
     * Primary is the barcode scan history, secondary the keyword search history.
     */
    abstract fun getPrimaryDao(): BarcodeScanHistoryDao
    abstract fun getSecondaryDao(): KeywordSearchHistoryDao
}
