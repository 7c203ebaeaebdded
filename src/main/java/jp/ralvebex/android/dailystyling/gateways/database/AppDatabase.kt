/*
 * Abstract Room database that hands out the barcode-scan and keyword-search history DAOs through
 * abstract getters.
 */
package jp.ralvebex.android.dailystyling.gateways.database

import app.history.dao.BarcodeScanHistoryDao
import app.history.dao.KeywordSearchHistoryDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun getBarcodeScanHistoryDao(): BarcodeScanHistoryDao
    abstract fun getKeywordSearchHistoryDao(): KeywordSearchHistoryDao
}
