package jp.ralvebex.android.dailystyling.gateways.database

import app.history.dao.BarcodeScanHistoryDao
import app.history.dao.KeywordSearchHistoryDao
import z3.q_2

abstract class AppDatabase : q_2() {
    /**
     * Primary is the barcode scan history, secondary the keyword search history.
     */
    abstract fun getPrimaryDao(): BarcodeScanHistoryDao
    abstract fun getSecondaryDao(): KeywordSearchHistoryDao
}
