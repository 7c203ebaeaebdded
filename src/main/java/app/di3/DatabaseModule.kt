/*
 * Builds the Room AppDatabase and hands out its two history DAOs, each taken from a database
 * already built by provideDatabase.
 */
package app.di3

import android.content.Context
import app.history.dao.BarcodeScanHistoryDao
import app.history.dao.KeywordSearchHistoryDao
import jp.ralvebex.android.dailystyling.gateways.database.AppDatabase
import androidx.room.Room

class DatabaseModule {

    // AppDatabaseをProvides
    fun provideDatabase(context: Context): AppDatabase {
        // Without a matching migration, a schema version change drops and recreates all tables,
        // erasing saved history.
        return Room.databaseBuilder(context, AppDatabase::class.java, "dot-st-database").fallbackToDestructiveMigration().build()
    }

    fun provideBarcodeScanHistoryDao(database: AppDatabase): BarcodeScanHistoryDao = database.getBarcodeScanHistoryDao()

    fun provideKeywordSearchHistoryDao(database: AppDatabase): KeywordSearchHistoryDao =
        database.getKeywordSearchHistoryDao()
}
