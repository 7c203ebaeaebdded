/*
 * Room database implementation for barcode scan history and keyword search history. Each DAO
 * getter creates its DAO once, lazily, and caches it. createOpenHelper supplies the callbacks that
 * create, drop, validate and open the schema at version 2, checked against an identity hash stored
 * in room_master_table. clearAllTables empties both tables off the main thread and then compacts
 * the file. The remaining overrides declare no auto-migrations and list the converters each DAO
 * needs.
 */
package jp.ralvebex.android.dailystyling.gateways.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.dao.BarcodeScanHistoryDao;
import app.history.dao.BarcodeScanHistoryDaoImpl;
import app.history.dao.KeywordSearchHistoryDao;
import app.history.dao.KeywordSearchHistoryDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Wiring for two tables, barcode_scan_histories and keyword_search_histories. Their names appear
 * in createInvalidationTracker(), in the create and drop SQL, and in the validation below, so change all of them together.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO written under the lock is seen fully built by the unlocked read in
     * its getter.
     */
    private volatile BarcodeScanHistoryDao barcodeScanDaoInstance;
    private volatile KeywordSearchHistoryDao keywordSearchDaoInstance;

    @Override
    public BarcodeScanHistoryDao getBarcodeScanHistoryDao() {
        BarcodeScanHistoryDao barcodeScanHistoryDao;
        // Fast path with no locking once the DAO exists.
        if (this.barcodeScanDaoInstance != null) {
            return this.barcodeScanDaoInstance;
        }
        synchronized (this) {
            // Checked again inside the lock so that two threads racing past the first check still
            // create only one DAO.
            if (this.barcodeScanDaoInstance == null) {
                this.barcodeScanDaoInstance = new BarcodeScanHistoryDaoImpl(this);
            }
            // Read into a local inside the lock, so the returned value is the one seen under the
            // monitor.
            barcodeScanHistoryDao = this.barcodeScanDaoInstance;
        }
        return barcodeScanHistoryDao;
    }

    /**
     * Same lazy pattern as getBarcodeScanHistoryDao, guarded by the same monitor.
     */
    @Override
    public KeywordSearchHistoryDao getKeywordSearchHistoryDao() {
        KeywordSearchHistoryDao keywordSearchHistoryDao;
        if (this.keywordSearchDaoInstance != null) {
            return this.keywordSearchDaoInstance;
        }
        synchronized (this) {
            if (this.keywordSearchDaoInstance == null) {
                this.keywordSearchDaoInstance = new KeywordSearchHistoryDaoImpl(this);
            }
            keywordSearchHistoryDao = this.keywordSearchDaoInstance;
        }
        return keywordSearchHistoryDao;
    }

    /**
     * Deletes every row of both tables in one transaction, then checkpoints the WAL and vacuums the
     * file when no outer transaction is open.
     */
    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db2 = super.getOpenHelper().getWritableDatabase();
        try {
            // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // the finally block rolls both back, so the tables are never left half cleared.
            super.beginTransaction();
            db2.execSQL("DELETE FROM `barcode_scan_histories`");
            db2.execSQL("DELETE FROM `keyword_search_histories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db2.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped while a caller
            // holds an outer one.
            if (!db2.inTransaction()) {
                db2.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked, only the two named
        // tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "barcode_scan_histories", "keyword_search_histories");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 is compared with the version stored in the file to decide whether migration
        // runs. The first hash passed after this delegate must equal the one written in
        // createAllTables; the second is the legacy hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Runs on a fresh file: makes both tables, then records the identity hash under id 42
            // so later opens can compare it.
            @Override
            public void createAllTables(SupportSQLiteDatabase db2) {
                // jan_code is the primary key, so a second row with the same jan_code conflicts;
                // image_url is the only nullable column.
                db2.execSQL("CREATE TABLE IF NOT EXISTS `barcode_scan_histories` (`jan_code` TEXT NOT NULL, `item_code` TEXT NOT NULL, `item_name` TEXT NOT NULL, `is_visible_favorite_button` INTEGER NOT NULL, `image_url` TEXT, `color_code` TEXT NOT NULL, `size_code` TEXT NOT NULL, `brand_code` TEXT NOT NULL, `brand_name` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`jan_code`))");
                // keyword is the primary key, so each keyword is stored at most once.
                db2.execSQL("CREATE TABLE IF NOT EXISTS `keyword_search_histories` (`keyword` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                db2.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db2.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86d4a576a66bec27bfdbb4a2b2f73373')");
            }

            // Drops both tables, then lets each registered callback react; mCallbacks is null when
            // none were registered.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db2) {
                db2.execSQL("DROP TABLE IF EXISTS `barcode_scan_histories`");
                db2.execSQL("DROP TABLE IF EXISTS `keyword_search_histories`");
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db2);
                    }
                }
            }

            // Only forwards the event; the tables were already made by createAllTables.
            @Override
            public void onCreate(SupportSQLiteDatabase db2) {
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(db2);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db2) {
                // mDatabase is set before the invalidation tracker and the callbacks run, so both
                // can use it.
                AppDatabase_Impl.this.mDatabase = db2;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db2);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db2);
                    }
                }
            }

            // Nothing needs to happen after migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db2) {
            }

            // Drops Room's FTS sync triggers before any migration steps run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db2) {
                DBUtil.dropFtsSyncTriggers(db2);
            }

            // Builds the expected layout of each table and compares it with what the file holds.
            // The first mismatch returns failure with both descriptions, so the keyword table is
            // not checked when the barcode table fails.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db2) {
                HashMap hashMap = new HashMap(10);
                // Column arguments are name, affinity, not-null, primary-key position (1 for the
                // key, 0 otherwise) and no default; for example image_url passes false, matching
                // its CREATE clause without NOT NULL.
                hashMap.put("jan_code", new TableInfo.Column("jan_code", "TEXT", true, 1, null, 1));
                hashMap.put("item_code", new TableInfo.Column("item_code", "TEXT", true, 0, null, 1));
                hashMap.put("item_name", new TableInfo.Column("item_name", "TEXT", true, 0, null, 1));
                hashMap.put("is_visible_favorite_button", new TableInfo.Column("is_visible_favorite_button", "INTEGER", true, 0, null, 1));
                hashMap.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                hashMap.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0, null, 1));
                hashMap.put("size_code", new TableInfo.Column("size_code", "TEXT", true, 0, null, 1));
                hashMap.put("brand_code", new TableInfo.Column("brand_code", "TEXT", true, 0, null, 1));
                hashMap.put("brand_name", new TableInfo.Column("brand_name", "TEXT", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                // Empty foreign-key and index sets; an index added to the CREATE SQL would have to
                // be listed here as well, or validation fails.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expectedBarcodeTable = new TableInfo("barcode_scan_histories", hashMap, hashSet, hashSet2);
                TableInfo foundBarcodeTable = TableInfo.read(db2, "barcode_scan_histories");
                if (!expectedBarcodeTable.equals(foundBarcodeTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "barcode_scan_histories(jp.ralvebex.android.dailystyling.gateways.database.model.BarcodeScanHistory).\n Expected:\n" + expectedBarcodeTable + "\n Found:\n" + foundBarcodeTable);
                }
                HashMap hashMap2 = new HashMap(2);
                // keyword is primary-key position 1, as declared in its CREATE statement.
                hashMap2.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
                hashMap2.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo expectedKeywordTable = new TableInfo("keyword_search_histories", hashMap2, hashSet3, hashSet4);
                TableInfo foundKeywordTable = TableInfo.read(db2, "keyword_search_histories");
                if (!expectedKeywordTable.equals(foundKeywordTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "keyword_search_histories(jp.ralvebex.android.dailystyling.gateways.database.model.KeywordSearchHistory).\n Expected:\n" + expectedKeywordTable + "\n Found:\n" + foundKeywordTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "86d4a576a66bec27bfdbb4a2b2f73373", "93cf7ef229f710ea57e0166181a68901");
        // Registers openHelper as the callback of the platform helper, built by the configured
        // factory under the configured name.
        SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(builder);
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        // Keyed by DAO interface; each DAO implementation reports the converters it needs.
        HashMap map = new HashMap();
        map.put(BarcodeScanHistoryDao.class, BarcodeScanHistoryDaoImpl.getRequiredConverters());
        map.put(KeywordSearchHistoryDao.class, KeywordSearchHistoryDaoImpl.getRequiredConverters());
        return map;
    }
}
