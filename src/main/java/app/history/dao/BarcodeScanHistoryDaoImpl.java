/*
 * Stores barcode scan histories in a Room database, keeping one RoomDatabase for every statement,
 * transaction and query. The constructor prepares reusable SQL: an upsert adapter, an update
 * adapter keyed on jan_code, and a shared delete statement that keeps only the most recently
 * updated items. Writes come back as Completables that do nothing until subscribed, and each run
 * takes place inside its own database transaction. Reads come back as a Flowable that re-runs a
 * newest-first query whenever the barcode_scan_histories table changes. LocalDateTime values pass
 * through one DateConverter as Long timestamps, both when rows are written and when they are read.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.room.RxRoom;

import app.history.BarcodeScanHistory;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class BarcodeScanHistoryDaoImpl implements BarcodeScanHistoryDao {

   private final RoomDatabase database;

   /**
    * Binds each entity handed to insert, one after another, into the INSERT OR REPLACE statement
    * below.
    */
   private final EntityInsertionAdapter insertionAdapter;

   /**
    * Turns updated_at from LocalDateTime into a nullable Long timestamp when binding, and back
    * again when reading the cursor.
    */
   private final DateConverter dateConverter = new DateConverter();

   /**
    * Binds an entity into an UPDATE OR REPLACE aimed at the row whose jan_code matches the
    * entity's own.
    */
   private final EntityDeletionOrUpdateAdapter updateAdapter;

   /**
    * Shared DELETE with one placeholder, the number of newest rows to keep; it is acquired and
    * released around each use.
    */
   private final SharedSQLiteStatement deleteStatement;

   public BarcodeScanHistoryDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<BarcodeScanHistory>(database) {
         @Override
         protected String createQuery() {
            // OR REPLACE makes an insert that hits a uniqueness constraint replace the old row
            // rather than fail, so storing an entry that already exists overwrites it, updated_at
            // included.
            return "INSERT OR REPLACE INTO `barcode_scan_histories` (`jan_code`,`item_code`,`item_name`,`is_visible_favorite_button`,`image_url`,`color_code`,`size_code`,`brand_code`,`brand_name`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, BarcodeScanHistory value) {
            // Placeholders are 1-based and follow the column order of the INSERT. Only image_url
            // and updated_at get a null branch; the other strings are bound as given.
            statement.bindString(1, value.getJanCode());
            statement.bindString(2, value.getItemCode());
            statement.bindString(3, value.getItemName());
            // SQLite has no boolean type, so the flag is stored as 1 or 0, and getAll reads any
            // nonzero value back as true.
            final int _tmp = value.isVisibleFavoriteButton() ? 1 : 0;
            statement.bindLong(4, _tmp);
            if (value.getImageUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getImageUrl());
            }
            statement.bindString(6, value.getColorCode());
            statement.bindString(7, value.getSizeCode());
            statement.bindString(8, value.getBrandCode());
            statement.bindString(9, value.getBrandName());
            // A null timestamp from the converter is stored as SQL NULL, and getAll fails on any
            // row whose stored value the converter maps back to null.
            final Long _tmp_1 = dateConverter.toTimestamp(value.getUpdatedAt());
            if (_tmp_1 == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, _tmp_1);
            }
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<BarcodeScanHistory>(database) {
         @Override
         protected String createQuery() {
            return "UPDATE OR REPLACE `barcode_scan_histories` SET `jan_code` = ?,`item_code` = ?,`item_name` = ?,`is_visible_favorite_button` = ?,`image_url` = ?,`color_code` = ?,`size_code` = ?,`brand_code` = ?,`brand_name` = ?,`updated_at` = ? WHERE `jan_code` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, BarcodeScanHistory value) {
            // The same ten columns as the insert, then the jan_code of the WHERE clause.
            statement.bindString(1, value.getJanCode());
            statement.bindString(2, value.getItemCode());
            statement.bindString(3, value.getItemName());
            statement.bindLong(4, value.isVisibleFavoriteButton() ? 1 : 0);
            if (value.getImageUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getImageUrl());
            }
            statement.bindString(6, value.getColorCode());
            statement.bindString(7, value.getSizeCode());
            statement.bindString(8, value.getBrandCode());
            statement.bindString(9, value.getBrandName());
            final Long _tmp_1 = dateConverter.toTimestamp(value.getUpdatedAt());
            if (_tmp_1 == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, _tmp_1);
            }
            statement.bindString(11, value.getJanCode());
         }
      };
      this.deleteStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Keeps the rows whose item_code is among those of the limit most recent rows by
            // updated_at, and deletes the rest. Example with limit 2 and rows A(t=3), B(t=2),
            // C(t=1): the subquery yields the item codes of A and B, so C is deleted unless it
            // shares an item code with A or B. With limit 0 the subquery is empty and every row is
            // deleted. Rows that share an item code with a kept row survive, so more than limit
            // rows can remain.
            final String _query = "DELETE FROM barcode_scan_histories where item_code NOT IN (SELECT item_code from barcode_scan_histories ORDER BY updated_at DESC LIMIT ?)";
            return _query;
         }
      };
   }

   /**
    * Lists the type converters this class needs from outside; it creates its own DateConverter, so
    * the list is empty.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Completable insertAll(final BarcodeScanHistory... historyList) {
      // fromCallable defers the work until subscription and repeats it for every subscriber;
      // returning null just completes the Completable.
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            // One transaction wraps the whole batch. setTransactionSuccessful is reached only if
            // every row was inserted, and endTransaction in finally commits in that case and rolls
            // back otherwise. A failure therefore leaves none of the batch stored and reaches the
            // subscriber as onError.
            database.beginTransaction();
            try {
               insertionAdapter.insert(historyList);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return null;
         }
      });
   }

   @Override
   public Completable deleteOldHistories(final int limit) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            // The shared statement is borrowed here and handed back in the outer finally, even
            // when execution throws, so later calls can reuse it.
            final SupportSQLiteStatement _stmt = deleteStatement.acquire();
            int _argIndex = 1;
            // limit fills the only placeholder, the LIMIT of the subquery.
            _stmt.bindLong(_argIndex, limit);
            try {
               // The delete runs in its own transaction and is committed only when
               // executeUpdateDelete returns normally.
               database.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               deleteStatement.release(_stmt);
            }
            return null;
         }
      });
   }

   @Override
   public Flowable<List<BarcodeScanHistory>> getAll() {
      // Newest first, the same order the delete uses to decide which rows to keep.
      final String _sql = "SELECT * FROM barcode_scan_histories ORDER BY updated_at DESC";
      // Zero bind arguments. This query object is reused by every re-run of the callable below and
      // is released only in that callable's finalize.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Room runs the callable once on subscription, then again each time a write invalidates the
      // named table, and emits a fresh list each time. Inserts and deletes through this class
      // therefore reach subscribers without a new call to getAll. The false argument means the
      // read is not wrapped in a transaction.
      return RxRoom.createFlowable(database, false, new String[]{"barcode_scan_histories"}, new Callable<List<BarcodeScanHistory>>() {
         @Override
         public List<BarcodeScanHistory> call() {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               // Column indexes are looked up by name once per run, so the loop does not depend on
               // the column order of SELECT *; a missing column throws instead of reading the
               // wrong field.
               final int _cursorIndexOfJanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "jan_code");
               final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_code");
               final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
               final int _cursorIndexOfIsVisibleFavoriteButton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_favorite_button");
               final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
               final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
               final int _cursorIndexOfSizeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "size_code");
               final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_code");
               final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
               // Capacity is set to the row count up front; an empty table yields an empty list,
               // not null.
               final List<BarcodeScanHistory> _result = new ArrayList<BarcodeScanHistory>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final String _tmpJanCode;
                  _tmpJanCode = _cursor.getString(_cursorIndexOfJanCode);
                  final String _tmpItemCode;
                  _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
                  final String _tmpItemName;
                  _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                  final boolean _tmpIsVisibleFavoriteButton;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfIsVisibleFavoriteButton);
                  _tmpIsVisibleFavoriteButton = _tmp != 0;
                  final String _tmpImageUrl;
                  // image_url is the only string read back with a null check, matching the null
                  // branch in the insert binding.
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  final String _tmpColorCode;
                  _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
                  final String _tmpSizeCode;
                  _tmpSizeCode = _cursor.getString(_cursorIndexOfSizeCode);
                  final String _tmpBrandCode;
                  _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
                  final String _tmpBrandName;
                  _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                  final Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  final LocalDateTime _tmpUpdatedAt;
                  // A row is accepted only with a real timestamp. When the converter returns null,
                  // the whole read fails with IllegalStateException, which reaches subscribers as
                  // an error.
                  final LocalDateTime _tmp_2 = dateConverter.fromTimestamp(_tmp_1);
                  if (_tmp_2 == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                  } else {
                     _tmpUpdatedAt = _tmp_2;
                  }
                  _result.add(new BarcodeScanHistory(_tmpJanCode, _tmpItemCode, _tmpItemName, _tmpIsVisibleFavoriteButton, _tmpImageUrl, _tmpColorCode, _tmpSizeCode, _tmpBrandCode, _tmpBrandName, _tmpUpdatedAt));
               }
               return _result;
            } finally {
               // Closed in finally so that an exception mid-loop, such as the null timestamp case,
               // does not leak the cursor.
               _cursor.close();
            }
         }

         @Override
         protected void finalize() {
            // Runs when the callable is garbage collected, and only then is the shared query
            // returned to Room.
            _statement.release();
         }
      });
   }
}
