/*
 * Stores keyword search histories in a Room database, using the same pattern as the barcode scan
 * history store but with only a keyword and an updated_at column. Inserts are upserts, and each
 * batch runs in one transaction. The trim deletes every keyword that falls outside the newest
 * limit entries. getAll returns a Flowable that re-queries newest first whenever
 * keyword_search_histories changes, converting updated_at through DateConverter.
 */
package app.history.dao;

import android.database.Cursor;

import androidx.room.RxRoom;

import app.history.KeywordSearchHistory;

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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class KeywordSearchHistoryDaoImpl implements KeywordSearchHistoryDao {

   private final RoomDatabase database;

   private final EntityInsertionAdapter insertionAdapter;

   private final DateConverter dateConverter = new DateConverter();

   private final SharedSQLiteStatement deleteStatement;

   public KeywordSearchHistoryDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<KeywordSearchHistory>(database) {
         @Override
         protected String createQuery() {
            // OR REPLACE lets an insert that hits a uniqueness constraint replace the old row, so
            // storing an existing keyword again can refresh its updated_at instead of failing.
            return "INSERT OR REPLACE INTO `keyword_search_histories` (`keyword`,`updated_at`) VALUES (?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, KeywordSearchHistory value) {
            statement.bindString(1, value.getKeyword());
            // The converter's Long fills the timestamp column. A null result is stored as SQL
            // NULL, which getAll rejects if the converter maps it back to null.
            final Long _tmp = dateConverter.toTimestamp(value.getUpdatedAt());
            if (_tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, _tmp);
            }
         }
      };
      this.deleteStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Keeps only the keywords found among the limit most recently updated rows. Example
            // with limit 2 and keywords shoes(t=5), bag(t=4), hat(t=1): the subquery returns shoes
            // and bag, so hat is deleted. With limit 0, every row is deleted.
            final String _query = "DELETE FROM keyword_search_histories where keyword NOT IN (SELECT keyword from keyword_search_histories ORDER BY updated_at DESC LIMIT ?)";
            return _query;
         }
      };
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Completable insertAll(final KeywordSearchHistory... historyList) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            // The whole batch runs in one transaction, so a row that fails rolls back the earlier
            // ones before the error reaches the subscriber.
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
            // The shared statement is borrowed here and returned in the outer finally, whether or
            // not the delete succeeds.
            final SupportSQLiteStatement _stmt = deleteStatement.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, limit);
            try {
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
   public Flowable getAll() {
      final String _sql = "SELECT * FROM keyword_search_histories ORDER BY updated_at DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Emits once on subscription and again whenever a write invalidates
      // keyword_search_histories, re-running the same query object.
      return RxRoom.createFlowable(database, false, new String[]{"keyword_search_histories"}, new Callable<List<KeywordSearchHistory>>() {
         @Override
         public List<KeywordSearchHistory> call() {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
               final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
               final List<KeywordSearchHistory> _result = new ArrayList<KeywordSearchHistory>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final String _tmpKeyword;
                  _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                  final Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
                  }
                  final LocalDateTime _tmpUpdatedAt;
                  // An entry without a usable timestamp aborts the whole read with
                  // IllegalStateException rather than being skipped.
                  final LocalDateTime _tmp_1 = dateConverter.fromTimestamp(_tmp);
                  if (_tmp_1 == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                  } else {
                     _tmpUpdatedAt = _tmp_1;
                  }
                  _result.add(new KeywordSearchHistory(_tmpKeyword, _tmpUpdatedAt));
               }
               return _result;
            } finally {
               _cursor.close();
            }
         }

         @Override
         protected void finalize() {
            // The query object is shared by every re-run, so it is released only once the callable
            // itself is collected.
            _statement.release();
         }
      });
   }
}
