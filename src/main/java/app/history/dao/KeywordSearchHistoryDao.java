/*
 * Declares reactive access to stored keyword search histories: a live list of every entry, a batch
 * insert, and trimming to a count.
 */
package app.history.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import app.history.KeywordSearchHistory;

public interface KeywordSearchHistoryDao {

    Flowable<java.util.List<KeywordSearchHistory>> getAll();

    Completable insertAll(KeywordSearchHistory... historyList);

    Completable deleteOldHistories(int limit);
}
